package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The element type of an array adapter: the kotlinx-serialization descriptor of one element.
 */
public final class ElementType {
    /**
     * One descriptor describes every element of the array; elements carry no descriptor of their
     * own.
     */
    public final SerialDescriptor descriptor;

    public ElementType(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
