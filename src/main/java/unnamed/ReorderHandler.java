package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The Up Next list's onMove callback: moves the queue entry dragged from one row to another. Rows are
 * found by their key (the episode id) in the id -> queue position map, so a row that is not a queue
 * entry (the header) moves nothing.
 */
public final class ReorderHandler implements ReorderCallback {
    public final Map positions;
    public final UpNextViewModel viewModel;
    public final Continuation completion;

    public ReorderHandler(Map positions, UpNextViewModel viewModel, Continuation completion) {
        this.positions = positions;
        this.viewModel = viewModel;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object from, Object to, Object continuation) {
        // A row whose key is missing from positions gives null here.
        Integer fromIndex = (Integer) positions.get(((qt2) from).i);
        Integer toIndex = (Integer) positions.get(((qt2) to).i);
        // If either end is not a queue entry, nothing moves, rather than moving by a wrong index.
        if (fromIndex != null && toIndex != null) {
            viewModel.move(fromIndex, toIndex);
        }
        return Unit.INSTANCE;
    }
}
