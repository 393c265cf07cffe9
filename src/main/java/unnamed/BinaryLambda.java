// Two lambdas of CommonUtil: 17, BackHandler's registration of its handler with the dispatchers (removed on dispose); 27, the auto-download picker's choice (sets the count, closes the picker).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BinaryLambda implements Callback {
    public final int kind;
    public final Object a;
    public final Object b;

    public BinaryLambda(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke(Object arg) {
        // For kind 27, arg is the chosen count. It is saved through the view model before b, the
        // close action, runs. Any other kind takes the handler-registration path below.
        if (kind == 27) {
            ((StorageViewModel) a).setAutoDownloadCount((Integer) arg);
            ((Function0) b).invoke();
            return Unit.INSTANCE;
        }
        DispatcherPair pair = (DispatcherPair) a;
        BackCallbackHandler handler = (BackCallbackHandler) b;
        // Either dispatcher may be null. The handler is added to the list of each one present, and
        // the returned DisposableResult removes it from those same lists when disposed.
        if (pair.navDispatcher != null) {
            pair.navDispatcher.handlers.add(handler);
        }
        if (pair.backDispatcher != null) {
            pair.backDispatcher.handlers.add(handler);
        }
        return (DisposableResult) () -> {
            if (pair.navDispatcher != null) {
                pair.navDispatcher.handlers.remove(handler);
            }
            if (pair.backDispatcher != null) {
                pair.backDispatcher.handlers.remove(handler);
            }
        };
    }
}
