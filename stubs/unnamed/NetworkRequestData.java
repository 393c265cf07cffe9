// Stand-in for the NetworkRequest WorkManager stores in a work spec's constraints (WorkManager is
// not served): the stored bytes as they are.
package unnamed;

public final class NetworkRequestData {
    public final byte[] bytes;

    public NetworkRequestData(byte[] bytes) {
        this.bytes = bytes;
    }
}
