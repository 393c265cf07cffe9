/*
 * A Function2 that re-runs one screen composable with arguments captured at construction. Kind 0
 * calls screenContent and any other kind calls screenContentVariant, both with the same captured
 * values plus the supplied Composer. Both branches return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenContentLambda implements Function2 {
    public final StateActionTask stateActionTask;
    public final ThemeColors colorScheme;
    public final boolean flag;
    public final ScreenState screenState;
    public final ScreenActions screenActions;
    public final Modifier modifier;
    public final int changed;
    public final int kind;
    public ScreenContentLambda(StateActionTask stateActionTask, ThemeColors colorScheme, boolean flag, ScreenState screenState, ScreenActions screenActions, Modifier modifier, int changed, int kind) {
        this.kind =  kind;
        this.stateActionTask = stateActionTask;
        this.colorScheme = colorScheme;
        this.flag = flag;
        this.screenState = screenState;
        this.screenActions = screenActions;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Setting bit 0 before FlagUtils.updateChangedFlags turns a captured changed value
                // of 6 into 7, for example; the captured field itself is never altered.
                int flags = this.changed | 1;
                int updatedFlags = FlagUtils.updateChangedFlags(flags);
                ScreenComposables.screenContent(this.stateActionTask, this.colorScheme, this.flag, this.screenState, this.screenActions, this.modifier, composer, updatedFlags);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = this.changed | 1;
                int updatedFlags = FlagUtils.updateChangedFlags(flags);
                ScreenComposables.screenContentVariant(this.stateActionTask, this.colorScheme, this.flag, this.screenState, this.screenActions, this.modifier, composer, updatedFlags);
            }
        }

        return Unit.INSTANCE;
    }
}
