// Stand-in for the reorderable list's auto-scroller (scrolls while an item is dragged near an edge). The
// stand-in has no drag gestures, so it only keeps its list, scope and scroll function.
package unnamed;

public final class AutoScroller {
    public final SyncTarget listState;
    public final ScopeHandle scope;
    public final ScrollerFactory factory;

    public AutoScroller(SyncTarget listState, ScopeHandle scope, ScrollerFactory factory) {
        this.listState = listState;
        this.scope = scope;
        this.factory = factory;
    }
}
