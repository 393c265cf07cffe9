// Stand-in for kotlinx's DiagnosticCoroutineContextException: names the context a failure came from.
package unnamed;

public final class ContextDiagnosticException extends RuntimeException {
    public ContextDiagnosticException(CoroutineCtx context) {
        super(String.valueOf(context));
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
