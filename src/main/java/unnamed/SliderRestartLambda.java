/*
 * The constructor keeps the call's arguments and changed flags in final fields; invoke, given the
 * composer, repeats the call with them and ignores its second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes PlayerScreenKt.ProgressSlider with the arguments it was called with. */
public final class SliderRestartLambda implements Function2 {
    public final boolean visible;
    public final Function0 onDismiss;
    public final Content content;
    /**
     * The original call's changed flags; invoke sets their lowest bit and passes the result
     * through FlagUtils.updateChangedFlags before the call.
     */
    public final int changed;

    public SliderRestartLambda(boolean visible, Function0 onDismiss, Content content, int changed, int kind) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        PlayerScreenKt.ProgressSlider(this.visible, this.onDismiss, this.content, (Composer) composer,
                FlagUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
