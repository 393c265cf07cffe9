// Stand-in for kotlinx's Dispatchers.Default as CommonUtil declares it: a context of Dispatchers.getDefault().
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatcher extends ContextElements {
    public DefaultDispatcher() {
        super(Dispatchers.getDefault());
    }
}
