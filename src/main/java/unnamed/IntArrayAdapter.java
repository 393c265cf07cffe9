/*
 * Adapts int-array values for element-wise reading and writing. Size comes from the array length.
 * Reading appends one decoded int at a time to a growable IntArrayBuilder. toBuilder turns a value
 * into a builder, and writing emits the first count ints, each under its own field index.
 */
package unnamed;

public final class IntArrayAdapter extends ElementAdapter {
    public static final IntArrayAdapter INSTANCE = new IntArrayAdapter(IntArrayCodecs.DEFAULT);

    public IntArrayAdapter(ElementType descriptor) {
        super(descriptor);
    }

    @Override
    public final int getSize(Object value) {
        return ((IntArrayValue) value).values.length;
    }

    @Override
    public final void writeElement(InputReader reader, int index, Object value) {
        IntArrayBuilder builder = (IntArrayBuilder) value;
        builder.getClass();
        int elem = reader.readField(fieldDescriptor, index).readInt();
        Mutability.requireMutable(builder);
        int[] array = builder.array;
        int size = builder.size;
        // The element is stored at the old size and size is then advanced. There is no capacity
        // check here, so the builder's array must already have room.
        builder.size = size + 1;
        array[size] = elem;
    }

    @Override
    public final Object toBuilder(Object value) {
        int[] array = ((IntArrayValue) value).values;
        IntArrayBuilder builder = new IntArrayBuilder();
        // The builder starts on the value's own array with size equal to its length, and
        // reserve(10) runs before any append.
        builder.array = array;
        builder.size = array.length;
        builder.reserve(10);
        return builder;
    }

    @Override
    public final Object getDefaultInstance() {
        int[] fallback = new int[0];
        return new IntArrayValue(fallback);
    }

    @Override
    public final void writeElements(OutputWriter writer, Object value, int count) {
        int[] array = ((IntArrayValue) value).values;
        writer.getClass();
        // count must not exceed the array length; a larger count throws
        // ArrayIndexOutOfBoundsException partway through writing.
        for (int i = 0; i < count; i++) {
            writer.field(fieldDescriptor, i).writeInt(array[i]);
        }
    }
}
