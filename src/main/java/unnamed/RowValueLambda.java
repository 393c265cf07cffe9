package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Merged value lambdas of the app's rows (the first commit's ValueProvider calls in UpNextUi; storage's
 * ValueProvider is another class) (a Function0 whose value depends on kind): 8 the items of a
 * list, 15 a download indicator's progress, 16 an in-progress episode's played fraction.
 */
public final class RowValueLambda implements Function0 {
    public final int kind;
    public final Object source;

    public RowValueLambda(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        // Kind 8 hands back source as given. The other kinds cast source to their type, so a
        // source of another type throws ClassCastException.
        switch (kind) {
            case 8:
                return source;
            case 15:
                return ((DownloadIndicatorSpec) source).progress;
            case 16:
                return ((PlayState.Timed) source).getFraction();
            default:
                // Any other kind fails at once instead of returning a wrong value.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
