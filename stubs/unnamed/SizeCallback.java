// Stand-in for Compose's onSizeChanged block ((IntSize) -> Unit) as CommonUtil names it.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface SizeCallback extends Function1 {
}
