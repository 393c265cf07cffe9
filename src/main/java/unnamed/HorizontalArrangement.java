/*
 * Row placement contract that writes child positions into outPositions; spacing defaults to 0.
 */
package unnamed;

public interface HorizontalArrangement {
    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
    default float getSpacing() {
        return 0.0f;
    }
}
