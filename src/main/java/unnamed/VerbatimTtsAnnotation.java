/*
 * Wraps one string as a text annotation, with equality, hash and text form all derived from that
 * string alone.
 */
package unnamed;

/** Text annotation carrying a verbatim string. */
public final class VerbatimTtsAnnotation implements TextAnnotation {
    /** The verbatim text. */
    public final String verbatim;

    public VerbatimTtsAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }

    /**
     * Two annotations are equal when their verbatim strings are equal, matching hashCode so they
     * behave as one key in hashed collections.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VerbatimTtsAnnotation) {
                String otherVerbatim = ((VerbatimTtsAnnotation) other).verbatim;
                return this.verbatim.equals(otherVerbatim);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return "VerbatimTtsAnnotation(verbatim=" + this.verbatim + ')';
    }
}
