// Stand-in for BackHandler's pair of dispatchers (navigation-event, back-pressed).
package unnamed;

public final class DispatcherPair {
    public final NavDispatcher navDispatcher;
    public final BackDispatcher backDispatcher;

    public DispatcherPair(NavDispatcher navDispatcher, BackDispatcher backDispatcher) {
        this.navDispatcher = navDispatcher;
        this.backDispatcher = backDispatcher;
    }
}
