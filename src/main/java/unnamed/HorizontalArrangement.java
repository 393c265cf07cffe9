package unnamed;

/**
 * Computes child positions along the horizontal axis and writes them into outPositions.
 */
public interface HorizontalArrangement {
    void arrange(x51 density, int totalSize, int[] sizes, jp2 layoutDirection, int[] outPositions);
    default float getSpacing() {
        return 0.0f;
    }
}
