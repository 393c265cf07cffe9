// Stand-in for Compose's ComposableLambdaImpl (Compose is not served): a composable lambda kept in a
// slot across recompositions and given the newest body each time (see
// ComposableLambdas.composableLambda). Calling it runs its body with the same arguments. The
// decompiled callers also name it mk0 (invoke: p, g, k by arity) and Content.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;

public final class ComposableLambdaImpl implements Content, Function2, Function3, Function4, Function6 {
    public final int key;
    private Object block;

    /**
     * The tracked argument is ignored: unlike Compose, update never makes the callers that read
     * this lambda recompose.
     */
    public ComposableLambdaImpl(Object block, boolean tracked, int key) {
        this.block = block;
        this.key = key;
    }

    public void update(Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return ((Function2) block).invoke(a, b);
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        return ((Function3) block).invoke(a, b, c);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        return ((Function4) block).invoke(a, b, c, d);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d, Object e, Object f) {
        return ((Function6) block).invoke(a, b, c, d, e, f);
    }

    public Object p(Object a, Object b) {
        return invoke(a, b);
    }

    public Object g(Object a, Object b, Object c) {
        return invoke(a, b, c);
    }

    public Object k(Object a, Object b, Object c, Object d, Object e, Object f) {
        return invoke(a, b, c, d, e, f);
    }
}
