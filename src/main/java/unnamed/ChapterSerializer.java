/*
 * Reads and writes a Chapter through kotlinx-serialization as a structure of four elements: index,
 * title, startMs and endMs, at positions 0 to 3. The single INSTANCE holds a static descriptor.
 * serialize writes the four elements in that order. deserialize reads them in order when the
 * decoder allows sequential decoding; otherwise it loops over whatever element indices the decoder
 * reports. In both paths it sets a bit in a mask for each element it sees and passes the mask to
 * Chapter's constructor with the values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Chapter's serializer as the kotlinx-serialization plugin generates it: four required elements
 * index, title, startMs, endMs.
 */
public final class ChapterSerializer implements GeneratedSerializer<Chapter> {
    public static final ChapterSerializer INSTANCE = new ChapterSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Static initializers run in text order, so INSTANCE is already set when it is passed
        // here; the final 4 is the element count.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("unnamed.Chapter", INSTANCE, 4);
        // false marks each element as not optional.
        d.addElement("index", false);
        d.addElement("title", false);
        d.addElement("startMs", false);
        d.addElement("endMs", false);
        descriptor = d;
    }

    private ChapterSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }

    @Override
    public Chapter deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        // Bit mask with bit i set once element i has been decoded.
        int seen = 0;
        int index = 0;
        String title = null;
        long startMs = 0L;
        long endMs = 0L;
        if (in.decodeSequentially()) {
            index = in.decodeIntElement(desc, 0);
            title = in.decodeStringElement(desc, 1);
            startMs = in.decodeLongElement(desc, 2);
            endMs = in.decodeLongElement(desc, 3);
            // 15 is binary 1111: all four elements were read in order.
            seen = 15;
        } else {
            // The loop stops at DECODE_DONE, and any index outside 0 to 3 throws
            // UnknownFieldException. Elements may arrive in any order, and a missing one keeps its
            // default above (0, null, 0L).
            for (int i = in.decodeElementIndex(desc); i != CompositeDecoder.DECODE_DONE; i = in.decodeElementIndex(desc)) {
                switch (i) {
                    case 0:
                        index = in.decodeIntElement(desc, 0);
                        break;
                    case 1:
                        title = in.decodeStringElement(desc, 1);
                        break;
                    case 2:
                        startMs = in.decodeLongElement(desc, 2);
                        break;
                    case 3:
                        endMs = in.decodeLongElement(desc, 3);
                        break;
                    default:
                        throw new UnknownFieldException(i);
                }
                // Example: if only title (1) and endMs (3) arrive, seen is 0b1010 = 10.
                seen |= 1 << i;
            }
        }
        in.endStructure(desc);
        return new Chapter(seen, index, title, startMs, endMs);
    }

    @Override
    public void serialize(Encoder encoder, Chapter value) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeIntElement(desc, 0, value.index);
        out.encodeStringElement(desc, 1, value.title);
        out.encodeLongElement(desc, 2, value.startMs);
        out.encodeLongElement(desc, 3, value.endMs);
        out.endStructure(desc);
    }
}
