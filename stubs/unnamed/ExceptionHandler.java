// Stand-in for kotlinx's CoroutineExceptionHandler as the global handlers list holds it.
package unnamed;

public interface ExceptionHandler {
    void handleException(CoroutineCtx context, Throwable exception);
}
