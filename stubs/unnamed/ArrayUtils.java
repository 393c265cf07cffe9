// Stand-in for Kotlin's IntArray.copyInto(destination, destinationOffset, startIndex, endIndex) as CommonUtil calls it.
package unnamed;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * Returns nothing; Kotlin's copyInto returns the destination.
     */
    public static void copyIntRange(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
