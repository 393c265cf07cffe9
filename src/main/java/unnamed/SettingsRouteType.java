/*
 * A serializable singleton route. Every instance of the class equals every other, the hash is a
 * fixed constant, and toString is fixed text. The serializer comes from a SerializerFactory
 * created with 12. It is held in a lazy in PUBLICATION mode, so concurrent first calls may each
 * run the factory, but all of them get the first value published.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SettingsRouteType {
    public static final SettingsRouteType INSTANCE = new SettingsRouteType();
    public static final Lazy serializerLazy;

    static {
        final SerializerFactory factory = new SerializerFactory(12);
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }

    @Override
    public final boolean equals(final Object o) {
        // Any SettingsRouteType equals this one, which is consistent with every instance returning
        // the same constant hash.
        return this == o || (o instanceof SettingsRouteType);
    }

    @Override
    public final int hashCode() {
        return 1668546692;
    }

    public final KSerializer serializer() {
        return (KSerializer)SettingsRouteType.serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "SettingsRoute";
    }
}
