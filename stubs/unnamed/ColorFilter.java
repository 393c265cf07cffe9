// Stand-in for Compose's ColorFilter (Compose is not served): the platform colour filter it wraps.
package unnamed;

public class ColorFilter {
    public final android.graphics.ColorFilter filter;

    public ColorFilter(android.graphics.ColorFilter filter) {
        this.filter = filter;
    }
}
