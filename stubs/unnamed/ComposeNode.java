// Stand-in for a Compose layout node's snapshot observation (Compose is not served): the owner it
// is attached to, the snapshot version it last measured with, and the derived states it read
// (keys: ValueHolder; marked stale when the snapshot moved on).
package unnamed;

import androidx.collection.MutableScatterMap;

public final class ComposeNode {
    public final ComposeViewHost host;
    public final MutableScatterMap map = new MutableScatterMap(6);
    public int cachedVersion;

    public ComposeNode(ComposeViewHost host) {
        this.host = host;
    }
}
