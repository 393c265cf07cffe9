// Stand-in for Compose's Path on Android (Compose is not served): the Android Path it wraps.
package unnamed;

public final class Path {
    public final android.graphics.Path path = new android.graphics.Path();
}
