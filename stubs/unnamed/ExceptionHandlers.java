// Stand-in for kotlinx's platform exception handlers (ServiceLoader-found CoroutineExceptionHandlers):
// none are installed here.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ExceptionHandlers {
    public static final List handlers = new CopyOnWriteArrayList();

    private ExceptionHandlers() {
    }
}
