// Stand-in for the four-argument function type the decompiled merged lambdas implement (Kotlin's Function4).
package unnamed;

import kotlin.jvm.functions.Function4;

public interface FourArgFunction extends Function4 {
}
