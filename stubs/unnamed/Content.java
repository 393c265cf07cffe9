// Stand-in for the composable content lambda type as the player screen names it (Compose is not
// served): ComposableLambdaImpl is one (invoked with its caller's arguments).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public interface Content extends Function2, Function3 {
}
