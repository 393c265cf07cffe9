// Stand-in for Compose's per-thread scratch Paint used to apply font variation settings.
package unnamed;

public final class PaintCache {
    public static final ThreadLocal paint = new ThreadLocal();

    private PaintCache() {
    }
}
