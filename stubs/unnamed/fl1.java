// Stand-in for Coil's ExifOrientationStrategy (Coil is not served): the decode (BackgroundTask kind 6)
// reads the EXIF orientation of JPEG, WebP and HEIF images whatever the strategy.
package unnamed;

public final class fl1 {
    public static final fl1 INSTANCE = new fl1();

    private fl1() {
    }
}
