// Stand-in for Compose's staticCompositionLocalOf (a local whose readers are not tracked) (Compose is not served): the stand-in recomposes the
// whole content, so it is a plain CompositionLocal.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StaticLocal extends LocalKey {
    public StaticLocal(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
