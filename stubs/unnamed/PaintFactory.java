// Stand-in for Compose's Paint() factory (Compose is not served): an anti-aliased Android Paint.
package unnamed;

import android.graphics.Paint;

public final class PaintFactory {
    public static PaintHolder create() {
        return new PaintHolder(new Paint(Paint.ANTI_ALIAS_FLAG));
    }
}
