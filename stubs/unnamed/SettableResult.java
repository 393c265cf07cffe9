// Stand-in for Guava's AbstractFuture as a rejection target: a settable future.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public class SettableResult<V> extends AbstractFuture<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
