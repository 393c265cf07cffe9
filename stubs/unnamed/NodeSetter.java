// Stand-in for Compose's node setter type (Compose is not served): NodeOps.SET_*, a function
// (node, value) that gives a layout node its measure policy, locals, key hash or modifier.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface NodeSetter extends NodeUpdater {
}
