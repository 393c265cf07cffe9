// Stand-in for the reorderable list's lambdas over a LazyListState: kind 0 its layout info (the state
// itself here), kind 1 its orientation (vertical).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ListStateProvider implements Function0 {
    public final SyncTarget listState;
    public final int kind;

    public ListStateProvider(SyncTarget listState, int kind) {
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 1 ? ListOrientation.Vertical : listState;
    }
}
