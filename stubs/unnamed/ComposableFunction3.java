// Stand-in for a three-argument composable lambda type as the decompiled callers name it (Compose is
// not served): a Function3 (scope, composer, changed).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableFunction3 extends Function3 {
}
