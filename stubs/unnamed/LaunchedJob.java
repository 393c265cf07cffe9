// Stand-in for kotlinx's StandaloneCoroutine (private in kotlinx) as CommonUtil makes it: an AbstractCoroutine whose failure goes to the context's exception handler; state() is the pending marker until it completes, then its value or a FailedState.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class LaunchedJob extends AbstractCoroutine<Object> {
    private volatile Object finalState = PendingState.INSTANCE;

    public LaunchedJob(CoroutineContext context, boolean active) {
        super(context, true, active);
    }

    public final void start(StartMode mode, Object receiver, Function2 block) {
        start(mode.real(), receiver, block);
    }

    public final Object state() {
        return finalState;
    }

    @Override
    protected void onCompleted(Object value) {
        finalState = value;
    }

    @Override
    protected void onCancelled(Throwable cause, boolean handled) {
        finalState = new FailedState(cause);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
