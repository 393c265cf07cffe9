// Stand-in for the decompiled merged lambda m01 (Compose is not served); its only use is kind 0,
// ScreenComposable's dialog body: composes the content its DialogScreenState holds.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class m01 implements Function2 {
    public final int kind;
    public final Object target;

    public m01(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((DialogScreenState) target).content.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
