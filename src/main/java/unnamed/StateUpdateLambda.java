package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hides the player sheet: kind 4 its collapse action, kind 5 a click on the scrim, kind 6 the back
 * button.
 */
public final class StateUpdateLambda implements Function0 {
    public final MutableValue sheetVisible;
    public final int kind;

    public StateUpdateLambda(MutableValue sheetVisible, int kind) {
        this.sheetVisible = sheetVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every kind does the same thing: false hides the sheet, whatever asked for it.
        this.sheetVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
