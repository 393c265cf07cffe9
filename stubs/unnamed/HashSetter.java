// Stand-in for the key-hash effect ComposeUiNode runs on a new node, as ComposeLambda2 declares it
// (Compose is not served): UiNodeSetters.APPLY_KEY_HASH.
package unnamed;

public interface HashSetter extends NodeAction {
}
