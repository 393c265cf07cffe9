// Stand-in for Compose's Alignment.Vertical (Compose is not served): an Alignment across a Row.
package unnamed;

public final class VerticalAlignment extends Alignment {
    public VerticalAlignment(int gravity) {
        super(gravity);
    }
}
