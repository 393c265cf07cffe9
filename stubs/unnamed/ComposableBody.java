// Stand-in for a composable body taking a scope (scope, composer, changed): Kotlin's Function3.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableBody extends Function3 {
}
