// Stand-in for Compose's lazily made local default (Compose is not served).
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DefaultValues {
    public static final Lazy lazyDefault = LazyKt.lazy(DefaultState::new);
}
