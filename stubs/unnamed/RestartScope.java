// Stand-in for Compose's RecomposeScope (Compose is not served): what endRestartGroup returns; the
// composable stores in block how to rerun it. The stand-in Composer reruns the whole content, so
// block is kept only for the callers. The decompiled callers also name it st4 (block: d).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RestartScope extends st4 {
    public Function2 block;
    /** The composition that reruns this scope (CommonUtil's rememberLastState invalidates through it); none in the stand-in. */
    public ScopeOwner owner;
}
