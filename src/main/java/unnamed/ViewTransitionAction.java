/*
 * A one-argument callback with two behaviours chosen by mode, using the target and the stored
 * arguments. Mode 0 attaches the popup view to its parent with its layout params, configures it,
 * and returns a q4 wrapping the popup. Every other mode expects a PointOffset, starts an
 * OffsetTask in the target coroutine scope, and then passes the same offset on to the callback.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ViewTransitionAction extends Lambda implements Function1 {
    public final int mode;
    public final Object target;
    public final Function callback;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * The types of target, callback and the three args depend on mode. A mismatch fails with
     * ClassCastException at invoke time.
     */
    public ViewTransitionAction(Object target, Function callback, Object firstArg, Object secondArg, Object thirdArg, int mode) {
        super(1);
        this.mode = mode;
        this.target = target;
        this.callback = callback;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                sk4 popup = (sk4) this.target;
                // The view is added before o is called, so o configures a popup that is already
                // attached.
                popup.G.addView(popup, popup.H);
                popup.o((Function0) this.callback, (PopupProperties) this.firstArg, (String) this.secondArg, (LayoutDirection) this.thirdArg);
                return new q4(2, popup);
            default:
                // The packed long is read first, and a new PointOffset is built from it for the
                // callback.
                long offset = ((PointOffset) p0).packed;
                Coroutines.launch((CoroutineScope) this.target, null, null, new OffsetTask((OffsetHandler) this.firstArg, (MutableValue) this.secondArg, (MutableValue) this.thirdArg, null, 11), 3);
                ((Function1) this.callback).invoke(new PointOffset(offset));
                return Unit.INSTANCE;
        }
    }
}
