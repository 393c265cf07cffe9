// Stand-in for Compose's ComposeUiNode setters as the sheets name them (Compose is not served):
// hands on to NodeOps.
package unnamed;

public final class ComposeNodeOps {
    public static final NodeConstructor CONSTRUCTOR = () -> NodeOps.CONSTRUCTOR.invoke();
    public static final NodeSetter SET_MEASURE_POLICY = (node, value) -> NodeOps.SET_MEASURE_POLICY.invoke(node, value);
    public static final NodeSetter SET_LOCALS = (node, value) -> NodeOps.SET_LOCALS.invoke(node, value);
    public static final NodeSetter SET_COMPOSITE_HASH = (node, value) -> NodeOps.SET_KEY_HASH.invoke(node, value);
    public static final NodeUpdate UPDATE_HASH = node -> NodeOps.APPLY_KEY_HASH.invoke(node);
    public static final NodeSetter SET_MODIFIER = (node, value) -> NodeOps.SET_MODIFIER.invoke(node, value);

    private ComposeNodeOps() {
    }
}
