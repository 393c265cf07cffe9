// Stand-in for Coil Compose's AsyncImagePainter.DefaultTransform (Coil is not served): passes
// each painter state on unchanged.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DefaultTransform implements Function1 {
    public final int kind;

    public DefaultTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        return state;
    }
}
