// kotlinx-serialization's JsonElementSerializer descriptor lambdas (kotlinx is served; its
// lambdas are private): 7..11 give the descriptors of JsonPrimitive, JsonNull, JsonLiteral,
// JsonObject and JsonArray, deferred by JsonProvider.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/**
 * Gives the descriptor of one JSON element type chosen by kind; any kind other than 7 to 10 gets
 * the JsonArray descriptor.
 */
public final class DescriptorSource implements Function0<Object> {
    public final int kind;

    public DescriptorSource(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7: return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 8: return JsonNullSerializer.INSTANCE.getDescriptor();
            case 9: return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 10: return JsonObjectSerializer.INSTANCE.getDescriptor();
            default: return JsonArraySerializer.INSTANCE.getDescriptor();
        }
    }
}
