// Stand-in for the type the decompiled composables give a node factory (Compose's
// ComposeUiNode.Constructor, a () -> node; short name kept): xl0.b is one.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface bn0 extends Function0 {
}
