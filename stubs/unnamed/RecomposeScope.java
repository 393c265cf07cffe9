// Stand-in for Compose's RecomposeScope as SampleComponents names it (Compose is not served): the
// scope endRestartGroup returns (RestartScope extends it); updateBlock is how the composable reruns.
package unnamed;

import kotlin.jvm.functions.Function2;

public class RecomposeScope {
    /** The same block as the settings screens name it (updateScope's argument). */
    public Function2 updateBlock;
}
