// Stand-in for Coil's preferExactIntrinsicSize extra (Coil is not served): a crossfade reports the
// end painter's size instead of the larger of both.
package unnamed;

public final class ImageFlags {
    public static final i73 PREFER_EXACT_SIZE = new i73(Boolean.FALSE);

    private ImageFlags() {
    }
}
