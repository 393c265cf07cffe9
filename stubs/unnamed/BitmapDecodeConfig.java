// Stand-in for Media3's bitmap decoding settings (Media3 is not served): the check of the sizes a
// decoded bitmap must avoid.
package unnamed;

public final class BitmapDecodeConfig {
    public final DimensionCheck sizeCheck;

    public BitmapDecodeConfig(DimensionCheck sizeCheck) {
        this.sizeCheck = sizeCheck;
    }
}
