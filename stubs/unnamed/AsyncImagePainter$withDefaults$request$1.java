// Stand-in for Coil Compose's request target set in AsyncImagePainter.withDefaults (Coil is not
// served): when the load starts, the painter shows the loading state with the placeholder.
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AsyncImagePainter$withDefaults$request$1 implements Function1 {
    public final int kind;
    public final ImageRequest request;
    public final AsyncImagePainter painter;

    public AsyncImagePainter$withDefaults$request$1(int kind, ImageRequest request, AsyncImagePainter painter) {
        this.kind = kind;
        this.request = request;
        this.painter = painter;
    }

    @Override
    public Object invoke(Object placeholder) {
        AsyncImagePainter.updateState(painter, new LoadingState(placeholder == null ? null : PainterCoroutineKt.asPainter((Bitmap) placeholder)));
        return Unit.INSTANCE;
    }
}
