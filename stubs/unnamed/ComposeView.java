// Stand-in for Compose's ComposeView (Compose is not served): a vertical LinearLayout whose children
// are the plain Android views its content emits (see Composer). The content is composed once the
// view is attached to a window (as Compose does) and again whenever a state it read changes.
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;

public class ComposeView extends LinearLayout {
    private final Composer composer = new Composer(this);
    private Function2 content;

    public ComposeView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** The parent composition only shares locals in Compose; here there is nothing to share. */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Function2 content) {
        this.content = content;
        if (isAttachedToWindow()) {
            recompose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        recompose();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        JobKt.cancelChildren(composer.scope.getCoroutineContext(), null);
    }

    void recompose() {
        if (content != null) {
            composer.compose(content);
        }
    }
}
