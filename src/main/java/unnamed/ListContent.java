package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

/**
 * The Up Next list's content (kind 5): the episode playing now (UpNextNowPlaying, with play / pause), a
 * subheader with the count and the time left, then one row per upcoming entry. A row plays its entry on
 * click, plays it next when swiped start to end, is removed when swiped end to start, and moves up or
 * down through the list's reorder state (as a drag and drop would, by the rows' keys: episode ids).
 */
public final class ListContent implements Function1 {
    public final List upcoming;
    public final QueueEpisode current;
    public final ProgressState state;
    public final UpNextViewModel viewModel;
    public final ReorderState reorderState;
    public final int kind;

    public ListContent(List upcoming, QueueEpisode current, ProgressState state, UpNextViewModel viewModel, ReorderState reorderState, int kind) {
        this.upcoming = upcoming;
        this.current = current;
        this.state = state;
        this.viewModel = viewModel;
        this.reorderState = reorderState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        scope.item("up_next_current", null, (Function3) (item, composer, changed) -> {
            UpNextUi.UpNextNowPlaying(current, state.isPlaying, () -> {
                viewModel.togglePlay();
                return Unit.INSTANCE;
            }, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        scope.item("up_next_subheader", null, (Function3) (item, composer, changed) -> {
            UpNextUi.EpisodeCountSubheader(upcoming.size(), remainingSeconds(), (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        // Upcoming rows start right after the current entry. With currentIndex 2, row 0 is queue
        // index 3.
        int first = state.currentIndex + 1;
        // Keyed by episode id so each row's state follows its entry when the list is reordered.
        // Lazy list keys must be unique, so one episode can't appear twice upcoming.
        scope.items(upcoming.size(), index -> key((Integer) index), null, (Function4) (item, indexArg, composer, changed) -> {
            int index = (Integer) indexArg;
            int queueIndex = first + index;
            QueueEntry entry = (QueueEntry) upcoming.get(index);
            // The first row has no move-up action and the last row no move-down; these are null.
            Function0 onMoveUp = index > 0 ? () -> {
                reorderState.move(queueIndex, key(index), queueIndex - 1, key(index - 1));
                return Unit.INSTANCE;
            } : null;
            Function0 onMoveDown = index < upcoming.size() - 1 ? () -> {
                reorderState.move(queueIndex, key(index), queueIndex + 1, key(index + 1));
                return Unit.INSTANCE;
            } : null;
            UpNextUi.UpNextRow(entry, false, () -> {
                viewModel.play(queueIndex);
                return Unit.INSTANCE;
            }, () -> {
                viewModel.playNext(queueIndex);
                return Unit.INSTANCE;
            }, () -> {
                viewModel.remove(queueIndex);
                return Unit.INSTANCE;
            }, onMoveUp, onMoveDown, EmptyModifier.INSTANCE, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /** A row's key: its episode id. */
    private Object key(int index) {
        return ((QueueEntry) upcoming.get(index)).episode.id;
    }

    /** What is left of the current episode and all of the upcoming ones, in seconds. */
    private long remainingSeconds() {
        // Clamped at zero when the position passes the duration. Example: 90 000 ms left plus two
        // 600 000 ms episodes gives 1 290 000 ms, shown as 1290 s, with any leftover milliseconds
        // dropped.
        long ms = Math.max(0L, state.durationMs - state.positionMs);
        for (Object entry : upcoming) {
            ms += ((QueueEntry) entry).episode.durationMs;
        }
        return ms / 1000L;
    }
}
