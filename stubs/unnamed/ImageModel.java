// Stand-in for Coil Compose's AsyncImagePainter.Input (Coil is not served): the loader and the
// request an AsyncImagePainter shows; equal inputs are not loaded again.
package unnamed;

import java.util.Objects;

public final class ImageModel {
    public final ImageLoader imageLoader;
    public final ImageRequest request;

    public ImageModel(ImageLoader imageLoader, ImageRequest request) {
        this.imageLoader = imageLoader;
        this.request = request;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageModel && ((ImageModel) other).imageLoader == imageLoader
                && Objects.equals(((ImageModel) other).request.data, request.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(imageLoader, request.data);
    }
}
