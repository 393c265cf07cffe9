// Stand-in for Compose's a provided composition local (Compose is not served): the stand-in recomposes the
// whole content, so it is a plain CompositionLocal.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProvidedLocal extends CompositionLocal {
    public ProvidedLocal(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
