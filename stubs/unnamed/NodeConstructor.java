// Stand-in for ComposeUiNode.Constructor as the decompiled screens declare it (Compose is not
// served): the node factory NodeOps.CONSTRUCTOR is one.
package unnamed;

public interface NodeConstructor extends NodeFactory {
}
