// Stand-in for the type the decompiled composables give a node setter (Compose's
// ComposeUiNode.SetXxx, a (node, value) -> Unit; short name kept): xl0.d/e/f/g are ones.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ci extends Function2 {
}
