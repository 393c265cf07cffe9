// Stand-in holder under the decompiled callers' name for kotlinx-serialization's
// KSerializer.nullable (MultiFunction): hands on to BuiltinSerializersKt.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SerializerUtil {
    private SerializerUtil() {
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
