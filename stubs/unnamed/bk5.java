// Stand-in for Material's SnackbarData (Compose is not served), short name kept: the message shown,
// its action label, and dismiss() which ends it.
package unnamed;

public final class bk5 {
    public final String message;
    public final String actionLabel;
    public final long durationMs;
    public final MutableValue shown;

    public bk5(String message, String actionLabel, long durationMs, MutableValue shown) {
        this.message = message;
        this.actionLabel = actionLabel;
        this.durationMs = durationMs;
        this.shown = shown;
    }

    public void dismiss() {
        if (shown.getValue() == this) {
            shown.setValue(null);
        }
    }
}
