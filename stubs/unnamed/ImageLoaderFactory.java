// Stand-in for Coil's SingletonImageLoader.Factory (Coil is not served): the Application provides
// the app's one ImageLoader.
package unnamed;

import android.content.Context;

public interface ImageLoaderFactory {
    ImageLoader newImageLoader(Context context);
}
