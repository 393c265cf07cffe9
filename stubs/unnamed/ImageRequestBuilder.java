// Stand-in for Coil's ImageRequest.Builder (Coil is not served). a() builds the request.
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ImageRequestBuilder {
    public final Context context;
    public Object data;
    public Function1 d;
    public ImageProvider f = ImageProvider.NONE;
    public ImageProvider g = ImageProvider.NONE;
    public ImageProvider h = ImageProvider.NONE;
    public LayoutSizeProvider l;
    public Scale m;
    public Precision n;
    /** The extras: a finished sn1, or an rn1 once changed. */
    public Object o = sn1.EMPTY;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    public ImageRequestBuilder(ImageRequest request) {
        context = request.context;
        data = request.data;
        d = request.target;
        f = request.placeholder;
        g = request.error;
        h = request.fallback;
        l = request.s.g;
        m = request.s.h;
        n = request.s.i;
        o = request.extras;
    }

    public ImageRequest a() {
        return new ImageRequest(this);
    }
}
