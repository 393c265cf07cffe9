package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Animated-visibility content of the player screen; kind 5 composes the player sheet's content. */
public final class PinnedContentLambda implements Function3 {
    public final int kind;
    public final Content content;

    public PinnedContentLambda(int kind, Content content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope and the incoming flags are ignored, and 0 is always passed as the changed
        // flags.
        this.content.invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
