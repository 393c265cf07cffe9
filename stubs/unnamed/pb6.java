// Stand-in for Media3's Util (Media3 is not served): the shared empty byte array (b), and h(value,
// min, max), the value kept within [min, max].
package unnamed;

public final class pb6 {
    public static final byte[] b = new byte[0];

    public static int h(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
