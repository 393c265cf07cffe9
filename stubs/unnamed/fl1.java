// Stand-in for Coil's ExifOrientationStrategy (Coil is not served): this decoder applies no EXIF
// rotation (covers from the server come upright).
package unnamed;

public final class fl1 {
    public static final fl1 INSTANCE = new fl1();

    private fl1() {
    }
}
