package unnamed;

/** A result state of a UI or view-model operation; ErrorState2 is its error variant. */
public interface ResultValue {
}
