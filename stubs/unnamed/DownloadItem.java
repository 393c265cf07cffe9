// Stand-in for a Media3 download entry as ResultDispatcher case 1 maps it: its payload.
package unnamed;

public final class DownloadItem {
    public final Object payload;

    public DownloadItem(Object payload) {
        this.payload = payload;
    }
}
