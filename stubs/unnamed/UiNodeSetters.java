// Stand-in for Compose's ComposeUiNode setters as the player screen names them (Compose is not
// served): hands on to NodeOps.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UiNodeSetters {
    public static final NodeConstructor CONSTRUCTOR = NodeOps.CONSTRUCTOR;
    public static final NodeSetter SET_MEASURE_POLICY = NodeOps.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeOps.SET_LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeOps.SET_KEY_HASH;
    public static final Function1 NODE_INIT = NodeOps.APPLY_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = NodeOps.SET_MODIFIER;
    /** SET_MEASURE_POLICY and NODE_INIT as the settings screens (ComposeLambda2) name them. */
    public static final NodeSetter SET_POLICY = NodeOps.SET_MEASURE_POLICY;
    public static final HashSetter APPLY_KEY_HASH = NodeOps.APPLY_KEY_HASH::invoke;

    private UiNodeSetters() {
    }
}
