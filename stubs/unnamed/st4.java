// Stand-in for Compose's RecomposeScopeImpl as the decompiled composables name it (short name kept
// from the first commit's declarations): RestartScope extends it. d is the block that reruns the
// composable (the stand-in Composer reruns the whole content, so it is kept for the callers); b its
// flags (bit 0: used).
package unnamed;

import kotlin.jvm.functions.Function2;

public class st4 extends RecomposeScope {
    public Function2 d;
    public int b;
}
