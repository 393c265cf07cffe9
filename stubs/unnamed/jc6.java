// Stand-in for a fixed-size object pool (androidx.core.util.Pools.SynchronizedPool; not served),
// short name kept from the decompiled code: only its size is given.
package unnamed;

public final class jc6 {
    public final int size;

    public jc6(int size) {
        this.size = size;
    }
}
