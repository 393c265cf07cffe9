// Stand-in for Compose's node factory type (Compose is not served): NodeOps.CONSTRUCTOR, the function
// that makes a layout node (the decompiled callers also name it bn0).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0 {
}
