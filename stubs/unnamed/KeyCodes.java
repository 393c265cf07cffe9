// Stand-in for Compose's Key(nativeKeyCode): the native key code in the high 32 bits.
package unnamed;

public final class KeyCodes {
    private KeyCodes() {
    }

    public static long fromNative(int nativeKeyCode) {
        return (long) nativeKeyCode << 32;
    }
}
