// Stand-in for Compose's ComposeUiNode setters (Compose is not served): what a Row, Column or Box
// node is made with and how its measure policy, locals, key hash and modifier reach it. A node is a
// LinearLayout (see LayoutPolicy); the modifier is applied to it (Modifier.applyTo). The decompiled
// callers also name them xl0.b (CONSTRUCTOR), xl0.f, xl0.e, xl0.g, xl0.h, xl0.d; their types NodeFactory,
// NodeSetter and NodeAction are the Function0/2/1 the callers declare them as.
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NodeOps {
    public static final NodeConstructor CONSTRUCTOR = () -> {
        LinearLayout layout = new LinearLayout(Composer.current.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    };

    public static final NodeSetter SET_MEASURE_POLICY = (node, policy) -> {
        if (node instanceof LinearLayout && policy instanceof LayoutPolicy) {
            ((LinearLayout) node).setOrientation(((LayoutPolicy) policy).orientation);
            ((LinearLayout) node).setGravity(((LayoutPolicy) policy).gravity);
        }
        return Unit.INSTANCE;
    };

    /**
     * Drops the locals, unlike Compose, which stores them on the node.
     */
    public static final NodeSetter SET_LOCALS = (node, locals) -> Unit.INSTANCE;

    public static final NodeSetter SET_KEY_HASH = (node, hash) -> Unit.INSTANCE;

    public static final NodeAction APPLY_KEY_HASH = node -> Unit.INSTANCE;

    public static final NodeSetter SET_MODIFIER = (node, modifier) -> {
        ((Modifier) modifier).applyTo((View) node);
        return Unit.INSTANCE;
    };
}
