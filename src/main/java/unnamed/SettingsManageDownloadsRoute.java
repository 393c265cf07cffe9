/*
 * Field-free kotlinx.serialization type exposed as one shared INSTANCE. Any two instances are
 * equal, hash to the same constant and print as the class name, and serializer() returns a lazily
 * built serializer.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SettingsManageDownloadsRoute {
    public static final SettingsManageDownloadsRoute INSTANCE = new SettingsManageDownloadsRoute();
    /**
     * PUBLICATION lets racing first calls each run the factory, but only one result is kept and
     * returned.
     */
    public static final Lazy lazySerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(8));

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SettingsManageDownloadsRoute)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return 1230241096;
    }
    @Override
    public String toString() {
        return "SettingsManageDownloadsRoute";
    }
    public final KSerializer serializer() {
        return (KSerializer)SettingsManageDownloadsRoute.lazySerializer$delegate.getValue();
    }
}
