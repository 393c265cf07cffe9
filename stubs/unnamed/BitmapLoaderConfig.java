// Stand-in for Media3's DataSourceBitmapLoader.Builder (Media3 is not served).
package unnamed;

import android.content.Context;

public final class BitmapLoaderConfig {
    public final Context context;
    public int maxBitmapSize;
    public boolean applyLimit;

    public BitmapLoaderConfig(Context context) {
        this.context = context;
    }
}
