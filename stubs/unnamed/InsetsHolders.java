// Stand-in for Compose's WindowInsetsHolder cache (one holder per view).
package unnamed;

import java.util.WeakHashMap;

public final class InsetsHolders {
    public static final WeakHashMap CACHE = new WeakHashMap();

    public final AndroidInsets systemBars = new AndroidInsets("systemBars");
    public final AndroidInsets displayCutout = new AndroidInsets("displayCutout");
}
