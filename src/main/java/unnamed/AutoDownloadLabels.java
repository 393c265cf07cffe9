// The auto-download picker's labels: 0 Off, 1 the newest episode, n the newest n episodes.
package unnamed;

public final class AutoDownloadLabels implements LabelFunction, Callback {
    public static final AutoDownloadLabels INSTANCE = new AutoDownloadLabels();

    private AutoDownloadLabels() {
    }

    @Override
    public Object invoke(Object count) {
        // A non-Integer argument throws ClassCastException. Example: 3 gives "Newest 3 episodes".
        int n = (Integer) count;
        return n == 0 ? "Off" : n == 1 ? "Newest episode" : "Newest " + n + " episodes";
    }
}
