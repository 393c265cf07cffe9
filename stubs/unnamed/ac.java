// Stand-in for the type the decompiled composables give a node effect (Compose's
// ComposeUiNode.ApplyOnDeactivatedNodeAssertion-like (node) -> Unit; short name kept): xl0.h is one.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ac extends Function1 {
}
