// Stand-in for the fixed-size object pool of PoolHolder's unserved library: room for maxSize objects.
package unnamed;

public final class ObjectPool {
    public final Object[] items;

    public ObjectPool(int maxSize) {
        this.items = new Object[maxSize];
    }
}
