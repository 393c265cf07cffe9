// Stand-in for kotlinx's CoroutineScope as CommonUtil declares it.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface CoroutineScopeValue extends CoroutineScope {
}
