// Stand-in holder for Compose geometry helpers under the short name the decompiled callers use
// (Compose is not served). Offsets and sizes are two floats packed in a long (x/width high).
package unnamed;

public final class x27 {
    private x27() {
    }

    /** Rect(offset, size). */
    public static eu4 d(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new eu4(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    /** rememberScrollState(). */
    public static ScrollState X(Composer composer) {
        return ScrollState.remember(composer);
    }

    /** Modifier.verticalScroll(state): every child is laid out, so the chain stays as it is. */
    public static Modifier i0(Modifier modifier, ScrollState state) {
        return modifier;
    }
}
