/*
 * Builds a kotlinx serializer from a numeric kind when invoked, for use as a lazy initializer.
 * Each call makes a new instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ObjectSerializer;

import java.lang.annotation.Annotation;

/**
 * The lazily built serializers of the serializable classes, by kind: 5 is the processDataMap
 * serializer of SessionData; 8 and 12 those of the Settings routes.
 */
public final class SerializerFactory implements Function0 {
    public final int kind;

    public SerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                // Encodes a map from String keys to ProcessData values, using the builtin string
                // serializer and ProcessData's companion serializer.
                return BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), ProcessData.Companion.serializer());
            case 8:
                // ObjectSerializer writes the singleton route as an empty structure under the
                // given serial name and decodes it back to the same INSTANCE.
                return new ObjectSerializer("com.solvarex.app.ui.navigation.SettingsManageDownloadsRoute", SettingsManageDownloadsRoute.INSTANCE, new Annotation[0]);
            case 12:
                return new ObjectSerializer("com.solvarex.app.ui.navigation.SettingsRoute", SettingsRouteType.INSTANCE, new Annotation[0]);
            default:
                // Any other kind, such as 6, throws here instead of returning null.
                throw new IllegalArgumentException("No serializer of kind " + kind);
        }
    }
}
