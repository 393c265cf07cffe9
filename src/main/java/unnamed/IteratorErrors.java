package unnamed;

import java.util.NoSuchElementException;

/**
 * The failure of an iterator's next() past its end.
 */
public final class IteratorErrors {
    public static void noSuchElement() {
        // Always throws and never returns to the caller.
        throw new NoSuchElementException();
    }
}
