// Stand-in for Compose's SemanticsNode (Compose is not served), short name kept: d = its layout node,
// d() = its coordinator, i(...) = its children.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class t75 {
    public final o75 d;
    public final ct3 coordinator;
    public final List<t75> children = new ArrayList<>();

    public t75(o75 layoutNode, ct3 coordinator) {
        this.d = layoutNode;
        this.coordinator = coordinator;
    }

    public ct3 d() {
        return coordinator;
    }

    /**
     * Both flags are ignored, whereas Compose's getChildren filters the children by them.
     */
    public List i(boolean includeReplacedSemantics, boolean includeFakeNodes) {
        return children;
    }
}
