/*
 * Converts CfEpisodeResponse to and from any kotlinx-serialization format through a fixed
 * descriptor of four elements. deserialize fills the four fields in one of two ways: in a single
 * sequential pass, or by reading element indexes in whatever order the decoder reports them.
 * Either way it records which elements appeared in a bitmask and passes that to the constructor.
 * serialize writes a field only when it is non-null or the encoder asks for defaults. The
 * descriptor and the two nullable child serializers are built once, during static initialisation,
 * and shared by every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * CfEpisodeResponse's serializer as the kotlinx-serialization plugin generates it: four optional
 * nullable elements notesMd, aiSummary, transcript, contentHash; a null one is not written.
 */
public final class CfEpisodeResponseSerializer implements GeneratedSerializer<CfEpisodeResponse> {
    public static final CfEpisodeResponseSerializer INSTANCE = new CfEpisodeResponseSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;
    private static final KSerializer<String> NULLABLE_STRING = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    private static final KSerializer<Transcript> NULLABLE_TRANSCRIPT = BuiltinSerializersKt.getNullable(Transcript.Companion.serializer());

    static {
        // The true flag marks each element optional, so the input may omit any of them. The order
        // of these calls fixes the indexes 0 to 3 that the switch and the bitmask use.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("unnamed.CfEpisodeResponse", INSTANCE, 4);
        d.addElement("notesMd", true);
        d.addElement("aiSummary", true);
        d.addElement("transcript", true);
        d.addElement("contentHash", true);
        descriptor = d;
    }

    private CfEpisodeResponseSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // This order must match the descriptor's elements: index 2 is the transcript and the other
        // three are strings.
        return new KSerializer<?>[]{NULLABLE_STRING, NULLABLE_STRING, NULLABLE_TRANSCRIPT, NULLABLE_STRING};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }

    @Override
    public CfEpisodeResponse deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        int seen = 0;
        String notesMd = null;
        String aiSummary = null;
        Transcript transcript = null;
        String contentHash = null;
        // In sequential mode the decoder supplies every element in index order. All four are read,
        // and seen becomes 15, with bits 0 to 3 set.
        if (in.decodeSequentially()) {
            notesMd = in.decodeNullableSerializableElement(desc, 0, NULLABLE_STRING, null);
            aiSummary = in.decodeNullableSerializableElement(desc, 1, NULLABLE_STRING, null);
            transcript = in.decodeNullableSerializableElement(desc, 2, NULLABLE_TRANSCRIPT, null);
            contentHash = in.decodeNullableSerializableElement(desc, 3, NULLABLE_STRING, null);
            seen = 15;
        } else {
            // Otherwise indexes arrive in any order until DECODE_DONE. Each read passes in the
            // current value as the previous one, and any index outside 0 to 3 throws
            // UnknownFieldException.
            for (int i = in.decodeElementIndex(desc); i != CompositeDecoder.DECODE_DONE; i = in.decodeElementIndex(desc)) {
                switch (i) {
                    case 0:
                        notesMd = in.decodeNullableSerializableElement(desc, 0, NULLABLE_STRING, notesMd);
                        break;
                    case 1:
                        aiSummary = in.decodeNullableSerializableElement(desc, 1, NULLABLE_STRING, aiSummary);
                        break;
                    case 2:
                        transcript = in.decodeNullableSerializableElement(desc, 2, NULLABLE_TRANSCRIPT, transcript);
                        break;
                    case 3:
                        contentHash = in.decodeNullableSerializableElement(desc, 3, NULLABLE_STRING, contentHash);
                        break;
                    default:
                        throw new UnknownFieldException(i);
                }
                // For example, input with only transcript and contentHash sets bits 4 and 8, so
                // seen is 12. The constructor receives this mask alongside the values.
                seen |= 1 << i;
            }
        }
        // endStructure must come after the last read so the decoder can close the object.
        in.endStructure(desc);
        return new CfEpisodeResponse(seen, notesMd, aiSummary, transcript, contentHash);
    }

    @Override
    public void serialize(Encoder encoder, CfEpisodeResponse value) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        // A null field is left out unless the encoder is configured to write defaults. In that
        // case it is encoded as null.
        if (out.shouldEncodeElementDefault(desc, 0) || value.notesMd != null) {
            out.encodeNullableSerializableElement(desc, 0, NULLABLE_STRING, value.notesMd);
        }
        if (out.shouldEncodeElementDefault(desc, 1) || value.aiSummary != null) {
            out.encodeNullableSerializableElement(desc, 1, NULLABLE_STRING, value.aiSummary);
        }
        if (out.shouldEncodeElementDefault(desc, 2) || value.transcript != null) {
            out.encodeNullableSerializableElement(desc, 2, NULLABLE_TRANSCRIPT, value.transcript);
        }
        if (out.shouldEncodeElementDefault(desc, 3) || value.contentHash != null) {
            out.encodeNullableSerializableElement(desc, 3, NULLABLE_STRING, value.contentHash);
        }
        out.endStructure(desc);
    }
}
