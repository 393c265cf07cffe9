/*
 * Undoes a listener registration on a compose host view and returns Unit, so it can serve as a
 * Kotlin zero-argument callback. Invoking it removes the attach-state listener from the view and
 * deletes the pooling-listener key from the view's listener holder.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.view.View;

public final class AttachListenerDisposer extends Lambda implements Function0 {
    public final PoolingListener key;
    public final AttachStateListener listener;
    public final ComposeHostView view;

    public AttachListenerDisposer(ComposeHostView view, AttachStateListener attachStateListener, PoolingListener key) {
        super(0);
        this.view = view;
        this.listener = attachStateListener;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        View hostView = this.view;
        hostView.removeOnAttachStateChangeListener(this.listener);
        FlagUtils.listenerHolder(hostView).listeners.remove(this.key);
        return Unit.INSTANCE;
    }
}
