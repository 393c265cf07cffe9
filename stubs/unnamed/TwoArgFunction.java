// Stand-in for a two-argument composable lambda type as the decompiled callers name it (Compose is
// not served): a Function2 (composer, changed).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2 {
}
