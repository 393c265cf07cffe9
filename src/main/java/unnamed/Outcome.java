package unnamed;

/** The outcome of an operation; ErrorMessage2 is its failed variant (Error(message=...)). */
public interface Outcome {
}
