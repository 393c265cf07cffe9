// Stand-in holder for Compose's CircleShape under the short name the decompiled composables use
// (Compose is not served): a rounded shape whose corners meet (the stand-in draws no shapes).
package unnamed;

/**
 * CircleShape here is an infinite dp radius; Compose's is 50 percent corners.
 */
public final class zz4 {
    public static final yz4 a = new yz4(Float.POSITIVE_INFINITY);

    /** RoundedCornerShape(radius). */
    public static yz4 a(float radius) {
        return new yz4(radius);
    }

    private zz4() {
    }
}
