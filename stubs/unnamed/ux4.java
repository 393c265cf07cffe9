// Stand-in for AppCompat's ResourceManagerInternal (AppCompat is not served): the one manager (d) and
// its drawable lookup b(id, context), handed to the Context.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ux4 {
    public static ux4 d;

    /**
     * Goes straight to Context.getDrawable, without the tinting that AppCompat's manager applies.
     */
    public Drawable b(int id, Context context) {
        return context.getDrawable(id);
    }
}
