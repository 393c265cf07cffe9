// Stand-in for ComposeUiNode's constructor and setters as CommonUtil names them (Compose is not served): NodeOps.
package unnamed;

public final class NodeSetters {
    public static final NodeConstructor CONSTRUCTOR = NodeOps.CONSTRUCTOR;
    public static final NodeSetter SET_MEASURE_POLICY = NodeOps.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeOps.SET_LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeOps.SET_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = NodeOps.SET_MODIFIER;
    public static final NodeCallbacks APPLY_KEY_HASH = node -> NodeOps.APPLY_KEY_HASH.invoke(node);

    private NodeSetters() {
    }
}
