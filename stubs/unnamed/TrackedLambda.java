// Stand-in for Compose's ComposableLambdaImpl as CommonUtil declares it (rememberLastState): the block, invoked by arity; scope / scopes are the restart scopes that read it (none are recorded by the stand-in, which recomposes the whole content).
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TrackedLambda implements LambdaBlock, Function2, Function3 {
    public Object block;
    public final boolean tracked;
    public final int key;
    public RestartScope scope;
    public ArrayList scopes;

    public TrackedLambda(Object block, boolean tracked, int key) {
        this.block = block;
        this.tracked = tracked;
        this.key = key;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return block instanceof Function3 ? ((Function3) block).invoke(null, composer, changed) : ((Function2) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return block instanceof Function3 ? ((Function3) block).invoke(scope, composer, changed) : ((Function2) block).invoke(composer, changed);
    }

    /** A layout's content: its scope receiver is not modelled. */
    public void invokeContent(Composer composer, int changed) {
        invoke(null, composer, changed);
    }
}
