// Stand-in for Guava's AbstractFuture.TrustedFuture (package-private in Guava): an AbstractFuture
// whose task completes it.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class TrustedFutureBase extends AbstractFuture {
    public final boolean complete(Object value) {
        return set(value);
    }

    public final boolean fail(Throwable error) {
        return setException(error);
    }
}
