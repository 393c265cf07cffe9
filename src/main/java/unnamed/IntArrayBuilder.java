package unnamed;

import java.util.Arrays;

/**
 * A growable int array that IntArrayAdapter reads into: the first size slots of array are used.
 */
public final class IntArrayBuilder {
    public int[] array = new int[0];
    public int size;

    /** Makes room for at least capacity elements, growing the array at least twofold. */
    public final void reserve(int capacity) {
        if (array.length < capacity) {
            // From length 0, asking for 3 gives length 3, and then asking for 5 gives 6; doubling
            // keeps repeated growth linear overall.
            array = Arrays.copyOf(array, Math.max(capacity, array.length * 2));
        }
    }
}
