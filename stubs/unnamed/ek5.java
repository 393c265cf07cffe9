// Stand-in for Material's SnackbarHostState (Compose is not served), short name kept: b = the snackbar
// shown now (bk5) or null.
package unnamed;

public final class ek5 {
    public final MutableValue b = new MutableValue(null);

    public bk5 show(String message, String actionLabel, long durationMs) {
        bk5 data = new bk5(message, actionLabel, durationMs, b);
        // This replaces any shown snackbar at once; Material's showSnackbar waits until the
        // current one is dismissed.
        b.setValue(data);
        return data;
    }
}
