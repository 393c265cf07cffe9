// Stand-in for Compose's BaselineShift (Compose is not served): a shift as a fraction of the size.
package unnamed;

public final class ShiftValue {
    public final float multiplier;

    public ShiftValue(float multiplier) {
        this.multiplier = multiplier;
    }
}
