package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PrimitiveArrayDescriptor;

/**
 * Base of an adapter that reads and writes a primitive array element by element (kotlinx's
 * PrimitiveArraySerializer): reading appends to a growable builder, writing goes from the
 * value. fieldDescriptor is the array's descriptor, built over the element type's.
 */
public abstract class ElementAdapter {
    public final SerialDescriptor fieldDescriptor;

    protected ElementAdapter(ElementType elementType) {
        // Built once per adapter, wrapping the element type's descriptor as an array descriptor.
        this.fieldDescriptor = new PrimitiveArrayDescriptor(elementType.descriptor);
    }

    public abstract int getSize(Object value);

    /** Reads element index from the reader and appends it to the builder. */
    public abstract void writeElement(InputReader reader, int index, Object builder);

    public abstract Object toBuilder(Object value);

    public abstract Object getDefaultInstance();

    /** Writes the value's first count elements. */
    public abstract void writeElements(OutputWriter writer, Object value, int count);
}
