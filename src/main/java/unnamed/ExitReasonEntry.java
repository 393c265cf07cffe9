package unnamed;

/** One line of the app's past exit reasons (ComposeUiHelpers.readExitReasons) with its time, for sorting. */
public final class ExitReasonEntry {
    public final String line;
    /**
     * The sort key; only line is shown.
     */
    public final long timestamp;

    public ExitReasonEntry(String line, long timestamp) {
        this.line = line;
        this.timestamp = timestamp;
    }
}
