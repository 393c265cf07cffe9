package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes the elements of a structure to a kotlinx-serialization encoder.
 */
public final class OutputWriter {
    public final CompositeEncoder encoder;

    public OutputWriter(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    /** The writer of one element (an inline element: its value is written as a plain value). */
    public final Field field(SerialDescriptor descriptor, int index) {
        // The returned Encoder belongs to this one element. Write its single value before starting
        // the next element.
        return new Field(encoder.encodeInlineElement(descriptor, index));
    }

    public static final class Field {
        public final Encoder encoder;

        public Field(Encoder encoder) {
            this.encoder = encoder;
        }

        /**
         * Writes the element's value as a plain int; call it once per Field.
         */
        public final void writeInt(int value) {
            encoder.encodeInt(value);
        }
    }
}
