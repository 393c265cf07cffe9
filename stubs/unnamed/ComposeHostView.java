// Stand-in for Compose's AbstractComposeView (Compose is not served): the base of ComposeView; a
// vertical LinearLayout whose composition can be disposed (its views removed).
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public class ComposeHostView extends LinearLayout {
    public ComposeHostView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** disposeComposition: the composed views go. */
    public void dispose() {
        removeAllViews();
    }
}
