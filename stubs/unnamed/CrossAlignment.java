// Stand-in for Compose's Alignment.Vertical as CommonUtil declares it (Compose is not served).
package unnamed;

public final class CrossAlignment extends Alignment {
    public CrossAlignment(int gravity) {
        super(gravity);
    }
}
