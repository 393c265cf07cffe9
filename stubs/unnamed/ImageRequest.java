// Stand-in for Coil's ImageRequest (Coil is not served): the data to load (a URL) and how to load
// it. Options the caller left unset take their defaults here; `s` keeps which ones were set.
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ImageRequest {
    public final Context context;
    public final Object data;
    /** Called with the placeholder's image when the load starts. */
    public final Function1 target;
    public final ImageProvider placeholder;
    public final ImageProvider error;
    public final ImageProvider fallback;
    public final LayoutSizeProvider sizeResolver;
    public final Scale scale;
    public final Precision precision;
    public final sn1 extras;
    public final DefinedRequestOptions s;

    ImageRequest(ImageRequestBuilder builder) {
        context = builder.context;
        data = builder.data;
        target = builder.d;
        placeholder = builder.f;
        error = builder.g;
        fallback = builder.h;
        s = new DefinedRequestOptions(builder.l, builder.m, builder.n);
        sizeResolver = builder.l != null ? builder.l : SizeResolvers.DEFAULT;
        scale = builder.m != null ? builder.m : Scale.FIT;
        precision = builder.n != null ? builder.n : Precision.EXACT;
        extras = builder.o instanceof rn1 ? new sn1(((rn1) builder.o).a) : (sn1) builder.o;
    }

    /** A builder holding this request's values (newBuilder). */
    public static ImageRequestBuilder a(ImageRequest request) {
        return new ImageRequestBuilder(request);
    }
}
