package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Animated-visibility content of the player screen; kind 1 is the scrim behind the player sheet
 * (PlayerScreenKt.PlayerOverlay), a click on it running {@code onClick}.
 */
public final class ContentLambda implements Function3 {
    public final int kind;
    public final Function0 onClick;

    public ContentLambda(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Every kind draws PlayerOverlay. scope and changed are ignored, and the flags passed are
        // 0.
        PlayerScreenKt.PlayerOverlay(this.onClick, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
