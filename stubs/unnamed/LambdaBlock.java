// Stand-in for kotlin.jvm.internal.Lambda as CommonUtil names it: the composable lambdas it remembers
// (rememberLastState) are ones.
package unnamed;

import kotlin.Function;

public interface LambdaBlock extends Function {
}
