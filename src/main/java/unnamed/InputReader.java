package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

/**
 * Reads the elements of a structure from a kotlinx-serialization decoder.
 */
public final class InputReader {
    public final CompositeDecoder decoder;

    public InputReader(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    /** The reader of one element (an inline element: its value is read as a plain value). */
    public final Field readField(SerialDescriptor descriptor, int index) {
        // index is the element's position in descriptor; the Field reads exactly one value from
        // it.
        return new Field(decoder.decodeInlineElement(descriptor, index));
    }

    public static final class Field {
        public final Decoder decoder;

        public Field(Decoder decoder) {
            this.decoder = decoder;
        }

        public final int readInt() {
            // Reads a signed int, so an unsigned value above Int.MAX_VALUE comes back negative.
            return decoder.decodeInt();
        }
    }
}
