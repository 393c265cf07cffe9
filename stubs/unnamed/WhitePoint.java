// Stand-in for the Compose colour space a colour is built in (Compose is not served): D65 is sRGB,
// the only one the callers use.
package unnamed;

public final class WhitePoint {
    public static final WhitePoint D65 = new WhitePoint();

    private WhitePoint() {
    }
}
