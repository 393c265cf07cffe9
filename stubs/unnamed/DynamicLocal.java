// Stand-in for Compose's compositionLocalOf (a local whose readers are tracked) (Compose is not served): the stand-in recomposes the
// whole content, so it is a plain CompositionLocal.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DynamicLocal extends CompositionLocal {
    public DynamicLocal(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
