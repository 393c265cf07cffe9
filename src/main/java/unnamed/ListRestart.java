/*
 * Reruns the Up Next list composable when the composer asks for a restart, replaying the progress
 * state, current episode, upcoming entries and view model captured when the list was first
 * composed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

/**
 * Restart lambda of UpNextUi.UpNextList: composes it again with the same arguments.
 */
public final class ListRestart implements Function2 {
    public final ProgressState state;
    public final QueueEpisode current;
    public final List upcoming;
    public final UpNextViewModel viewModel;
    public final int changed;
    public final int kind;

    public ListRestart(ProgressState state, QueueEpisode current, List upcoming, UpNextViewModel viewModel, int changed, int kind) {
        this.state = state;
        this.current = current;
        this.upcoming = upcoming;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The flags passed to invoke are ignored; the captured flags get their lowest bit set
        // before FlagUtils.updateChangedFlags, so 4 becomes 5.
        UpNextUi.UpNextList(state, current, upcoming, viewModel, (Composer) composer, FlagUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
