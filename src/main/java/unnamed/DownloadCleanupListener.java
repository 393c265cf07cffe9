/*
 * Acts as a two-argument composable callback for a storage screen, with behaviour chosen by mode.
 * Mode 0 emits explanatory text built from the state's count. Mode 1 renders the storage usage
 * card, and every other mode renders the usage bar. All modes take a CompositionWriter as the
 * first argument and an integer as the second.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DownloadCleanupListener implements Function2, LambdaBlock {
    public final int mode;
    public final StorageState state;

    /**
     * The middle int argument is not stored. Only mode and state are kept.
     */
    public DownloadCleanupListener(StorageState storageState, int i, int mode) {
        this.mode = mode;
        this.state = storageState;
    }

    /**
     * Same as passing mode 0.
     */
    public DownloadCleanupListener(StorageState viewModel) {
        this.mode = 0;
        this.state = viewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        // p1 is cast to Integer before the switch, so every mode needs an Integer second argument.
        int intValue = ((Integer) p1).intValue();
        switch (this.mode) {
            case 0:
                CompositionWriter composer = (CompositionWriter) p0;
                // composer.O decides from the low bit of p1 and from whether its low two bits
                // equal 2. If it says no, R() is called instead of emitting the text.
                if (composer.O(1 & intValue, (intValue & 3) != 2)) {
                    ky5.b(TextUtil.wrap(this.state.count, "Removes ", " downloaded episodes you've already finished. They'll still be streamable, and auto-download will refill your newest ones."), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return unit;
            case 1:
                CompositionWriter composer2 = (CompositionWriter) p0;
                ((Number) p1).getClass();
                // The state is passed through unchanged, and mn6.Y(1) is supplied as the trailing
                // argument.
                CommonUtil.StorageUsageCard(this.state, composer2, mn6.Y(1));
                return unit;
            default:
                CompositionWriter composer3 = (CompositionWriter) p0;
                ((Number) p1).getClass();
                CommonUtil.UsageBar(this.state, composer3, mn6.Y(1));
                return unit;
        }
    }
}
