package unnamed;

/**
 * The failure of a write to a collection that was made immutable.
 */
public final class MutabilityChecks {
    private MutabilityChecks() {
    }

    /**
     * Never returns normally, so every write to a frozen collection ends here.
     */
    public static void rejectModification() {
        throw new UnsupportedOperationException();
    }
}
