// Stand-in for kotlin's EmptyCoroutineContext as CommonUtil names it.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext extends ContextElements {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
