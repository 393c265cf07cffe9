// Stand-in for Compose's Arrangement (Compose is not served): how a Row or Column spreads its
// children along its axis, as the Android gravity of the node's LinearLayout (spacing is not kept).
package unnamed;

public final class Arrangement implements HorizontalArrangement {
    public final int gravity;

    public Arrangement(int gravity) {
        this.gravity = gravity;
    }

    /** HorizontalArrangement: the children side by side from the start. */
    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Ignores gravity and RTL, unlike Compose.
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i];
        }
    }
}
