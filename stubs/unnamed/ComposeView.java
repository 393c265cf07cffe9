// Stand-in for Compose's ComposeView (Compose is not served): a vertical LinearLayout (ComposeHostView) whose children
// are the plain Android views its content emits (see Composer). The content is composed once the
// view is attached to a window (as Compose does) and again whenever a state it read changes.
package unnamed;

import android.content.Context;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;

public class ComposeView extends ComposeHostView {
    /**
     * The locals every composition starts with, as Compose's AndroidComposeView provides them (the
     * Context, the view's lifecycle, view model store and saved state owners...): each local's value
     * is made from the ComposeView when a composition starts. Whoever defines such a local registers it.
     */
    public static final Map<CompositionLocal, Function1> ROOT_LOCALS = new LinkedHashMap<>();

    private final Composer composer = new CompositionWriter(this);
    private Function2 content;

    public ComposeView(Context context) {
        super(context);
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
        // Only the effect coroutines stop here; slots and views are kept, while Compose by default
        // disposes the composition and forgets remembered values.
        JobKt.cancelChildren(composer.scope.getCoroutineContext(), null);
    }

    /** Back pressed: runs the innermost enabled BackHandler of the content; false when there is none. */
    public boolean handleBack() {
        if (composer.backHandlers.isEmpty()) {
            return false;
        }
        composer.backHandlers.get(composer.backHandlers.size() - 1).invoke();
        return true;
    }

    public FocusController getFocusOwner() {
        return new FocusController(this);
    }

    void recompose() {
        if (content != null) {
            composer.compose(content);
        }
    }
}
