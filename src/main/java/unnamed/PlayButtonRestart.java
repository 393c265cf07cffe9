/*
 * Captures the state, click action, episode id and flags of one UpNextUi.PlayActionButton call;
 * invoke repeats that call with the composer it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

/**
 * Restart lambda of UpNextUi.PlayActionButton: composes it again with the same arguments.
 */
public final class PlayButtonRestart implements Function2 {
    public final int changed;
    public final int kind;
    public final PlayState state;
    public final Function0 onClick;
    public final String episodeId;

    /**
     * The parameter order here differs from the call: the flags and kind come first, while invoke
     * passes state, onClick and episodeId before the flags.
     */
    public PlayButtonRestart(int changed, int kind, PlayState state, Function0 onClick, String episodeId) {
        this.changed = changed;
        this.kind = kind;
        this.state = state;
        this.onClick = onClick;
        this.episodeId = episodeId;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        UpNextUi.PlayActionButton(state, onClick, episodeId, (Composer) composer, FlagUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
