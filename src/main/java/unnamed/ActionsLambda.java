// The settings scaffold's actions slot (kind 1): draws the actions it was given.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ActionsLambda implements Function2, LambdaBlock {
    public final int kind;
    public final Function2 actions;

    public ActionsLambda(int kind, Function2 actions) {
        this.kind = kind;
        this.actions = actions;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer is forwarded, but the changed flags are always 0, so the actions slot gets
        // no skip information from its caller.
        return actions.invoke(composer, 0);
    }
}
