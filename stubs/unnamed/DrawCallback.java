// Stand-in for Compose's draw block (DrawScope.() -> Unit) as CommonUtil names it.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface DrawCallback extends Function1 {
}
