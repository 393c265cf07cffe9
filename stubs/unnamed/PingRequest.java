// Stand-in for Compose's PointerInputChange (Compose is not served): one pointer's change as a
// drag filter sees it (QueryDispatcher case 0 = draggable's "can drag" check, always true).
package unnamed;

public final class PingRequest {
    public final long id;

    public PingRequest(long id) {
        this.id = id;
    }
}
