// Stand-in for Coil's ErrorResult (Coil is not served): why a request failed, with the request's
// error image (its fallback image when the data was null).
package unnamed;

import android.graphics.Bitmap;

public final class ErrorResult extends LoadResult {
    public final ImageRequest request;
    public final Throwable throwable;

    public ErrorResult(ImageRequest request, Throwable throwable) {
        this.request = request;
        this.throwable = throwable;
    }

    @Override
    public ImageRequest request() {
        return request;
    }

    @Override
    public Bitmap image() {
        return (request.data == null ? request.fallback : request.error).image;
    }
}
