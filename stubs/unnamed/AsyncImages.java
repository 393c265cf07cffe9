// Stand-in for Coil Compose's AsyncImage and SingletonImageLoader (Coil is not served): shows the
// image of a model (a URL) in an ImageView once an AsyncImagePainter remembered at the call has
// loaded it; nothing while it loads or when it fails. The loader is the one the Application
// provides as ImageLoaderFactory (a plain one when the Application is not a factory).
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import okhttp3.OkHttpClient;

public final class AsyncImages {
    private static ImageLoader loader;

    private AsyncImages() {
    }

    /** SingletonImageLoader.get(context). */
    public static synchronized ImageLoader imageLoader(Context context) {
        if (loader == null) {
            Context app = context.getApplicationContext();
            loader = app instanceof ImageLoaderFactory
                    ? ((ImageLoaderFactory) app).newImageLoader(app)
                    : new ImageLoader(app, new OkHttpClient());
        }
        return loader;
    }

    /** AsyncImage(model, contentDescription, modifier); answers the bitmap shown (null while loading or failed). */
    public static Bitmap asyncImage(Object model, String contentDescription, Modifier modifier, Composer composer, int changed) {
        composer.startGroup(1009);
        Object slot = composer.rememberedValue();
        RememberedPainter remembered;
        if (slot instanceof RememberedPainter) {
            remembered = (RememberedPainter) slot;
        } else {
            remembered = new RememberedPainter();
            composer.updateRememberedValue(remembered);
        }
        ImageLoader imageLoader = imageLoader(composer.context);
        ImageRequestBuilder builder = new ImageRequestBuilder(composer.context);
        builder.data = model;
        ImageModel imageModel = new ImageModel(imageLoader, builder.a());
        if (remembered.painter == null) {
            remembered.painter = new AsyncImagePainter(imageModel);
            remembered.painter.scope = composer.scope;
            remembered.painter.d();
        } else {
            remembered.painter.setModel(imageModel);
        }
        ImageView view = (ImageView) composer.leaf(1010, ImageView::new);
        view.setContentDescription(contentDescription);
        // Read through the painter's state, so a finished load recomposes this call.
        Painter painter = remembered.painter.getPainter();
        Bitmap bitmap = painter instanceof BitmapPainter ? ((BitmapPainter) painter).image.bitmap : null;
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageDrawable(null);
        }
        if (modifier != null) {
            modifier.applyTo(view);
        }
        composer.endGroup();
        return bitmap;
    }

    /** The painter of one AsyncImage call, forgotten (its load cancelled) when the call leaves. */
    static final class RememberedPainter extends Composer.Remembered {
        AsyncImagePainter painter;

        @Override
        public void forgotten() {
            if (painter != null) {
                painter.c();
            }
        }
    }
}
