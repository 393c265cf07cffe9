// Stand-in for Compose's PersistentCompositionLocalMap (Compose is not served): the composition
// locals provided where the composer is (see Composer.startProviders). Also named n34.
package unnamed;

import java.util.HashMap;

/**
 * A mutable HashMap here, whereas Compose's PersistentCompositionLocalMap is immutable.
 */
public final class LocalMap extends HashMap<Object, Object> implements CompositionLocalMap, n34 {
}
