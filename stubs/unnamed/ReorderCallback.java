// Stand-in for the reorderable list's onMove callback type: suspend (scope, from, to) -> Unit.
package unnamed;

import kotlin.jvm.functions.Function4;

public interface ReorderCallback extends Function4 {
}
