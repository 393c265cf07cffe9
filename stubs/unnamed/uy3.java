// Stand-in for Coil's decode Options (Coil is not served): the context, target size, scale,
// precision and extras a decoder works with.
package unnamed;

import android.content.Context;

public final class uy3 {
    public final Context context;
    public final ResolvedSize size;
    public final Scale scale;
    public final Precision precision;
    public final sn1 extras;

    public uy3(Context context, ResolvedSize size, Scale scale, Precision precision, sn1 extras) {
        this.context = context;
        this.size = size;
        this.scale = scale;
        this.precision = precision;
        this.extras = extras;
    }
}
