// Stand-in for Compose's Owner (the AndroidComposeView) as CommonUtil reads it: its snapshot observer.
package unnamed;

public class OwnerView {
    private final ReadObserver snapshotObserver = new ReadObserver();

    public ReadObserver getSnapshotObserver() {
        return snapshotObserver;
    }
}
