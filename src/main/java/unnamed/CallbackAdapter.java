/*
 * Adapts a Kotlin one-argument function into an EventCallback by handing each dispatched event
 * straight to it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter extends BaseBinder implements EventCallback {
    public final Function1 listener;

    public CallbackAdapter(Function1 receiver) {
        this.listener = receiver;
    }

    @Override
    public final void dispatchEvent(ComposeHolder event) {
        listener.invoke(event);
    }
}
