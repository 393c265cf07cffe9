package unnamed;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

/**
 * Subclasses implement computeNext, which must set state to 1 after storing value, or to 2 when
 * exhausted.
 */
public abstract class StateIterator implements Iterator, KMappedMarker {
    // 0 = not ready, 1 = ready, 2 = done, 3 = failed
    public int state = 0;

    public Object value;

    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        switch (state) {
            case 0: // not ready: compute the next element
                // If computeNext throws or sets nothing, the iterator stays failed and later calls
                // fail too.
                state = 3; // stays failed unless computeNext reports otherwise
                computeNext();
                return state == 1;
            case 1: // ready
                return true;
            case 2: // done
                return false;
            default: // failed
                Intrinsics.throwIllegalState("hasNext called when the iterator is in the FAILED state.");
                return false;
        }
    }

    @Override
    public final Object next() {
        int usingNextState = 0; // not set

        // A value from an earlier hasNext is returned without computing again.
        if (state == 1) { // ready
            state = 0; // not ready, the element is consumed
            usingNextState = 1;
        } else if (state == 2) { // done
            usingNextState = 2;
        }

        // next without a prior hasNext computes on demand.
        if (usingNextState == 0) {
            state = 3; // stays failed unless computeNext reports otherwise
            computeNext();
            if (state == 1) { // ready
                state = 0; // not ready, the element is consumed
                usingNextState = 1;
            }
        }

        if (usingNextState == 1) {
            Object local = value;
            return local;
        }

        // Reached when exhausted or failed.
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
