// Stand-in for Compose's Alignment.Horizontal (Compose is not served): an Alignment whose gravity
// places children across a column.
package unnamed;

public final class HorizontalAlignment extends Alignment {
    public HorizontalAlignment(int gravity) {
        super(gravity);
    }
}
