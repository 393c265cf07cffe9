// Stand-in holder under the short name the decompiled callers use (Compose is not served): e() is
// the call the compiler leaves after a reported error (AnchorPositionProvider); the caller goes on
// to its fallback, so there is nothing to do.
package unnamed;

public final class j11 {
    private j11() {
    }

    public static void e() {
    }
}
