// Stand-in for a one-argument Kotlin lambda as CommonUtil declares it: (T) -> R.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Callback extends Function1 {
}
