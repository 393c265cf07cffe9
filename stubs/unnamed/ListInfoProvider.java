// Stand-in for the reorderable list's LazyListState adapter (its items' layout info).
package unnamed;

public final class ListInfoProvider {
    public final int kind;
    public final SyncTarget listState;

    public ListInfoProvider(int kind, SyncTarget listState) {
        this.kind = kind;
        this.listState = listState;
    }
}
