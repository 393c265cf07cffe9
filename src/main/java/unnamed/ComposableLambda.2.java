package unnamed;

/**
 * kind selects the composable: 0 calls buildContent, 1 calls draw, and any other value calls
 * compose. slot and extra are cast to match.
 */
public final class ComposableLambda implements Function2 {
    public final int kind;
    public final boolean selected;
    public final SlotFunction slot;
    public final ColorScheme colorScheme;
    public final boolean enabled;
    public final Object extra;
    public final int changedBits;

    /**
     * This always sets kind 1. The second slot is carried in extra.
     */
    public ComposableLambda(boolean selected, boolean enabled, ContentSlot contentSlot, ContentSlot secondSlot, ColorScheme colorScheme, int changedBits) {
        this.kind = 1;
        this.selected = selected;
        this.enabled = enabled;
        this.slot = contentSlot;
        this.extra = secondSlot;
        this.colorScheme = colorScheme;
        this.changedBits = changedBits;
    }

    /**
     * kind comes from the caller. Any value other than 0 or 1 goes to compose.
     */
    public ComposableLambda(boolean selected, DbTask task, ColorScheme colorScheme, boolean enabled, Object extra, int changedBits, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.slot = task;
        this.colorScheme = colorScheme;
        this.enabled = enabled;
        this.extra = extra;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(this.kind) {
            case 0:
                ((Integer)changed).getClass();
                DbTask task = (DbTask)this.slot;
                Options options = (Options)this.extra;
                // The lowest bit is set before updateChangedFlags. The same is done for every
                // kind.
                ComposableBuilder.buildContent(this.selected, task, this.colorScheme, this.enabled, options, (Composer)composer, FlagUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer)changed).getClass();
                ContentSlot contentSlot = (ContentSlot)this.slot;
                ContentSlot secondSlot = (ContentSlot)this.extra;
                IntrinsicsKt.draw(this.selected, this.enabled, contentSlot, secondSlot, this.colorScheme, (Composer)composer, FlagUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                ((Integer)changed).getClass();

                DbTask listTask = (DbTask)this.slot;
                Config config = (Config)this.extra;
                ListComposer.compose(this.selected, listTask, this.colorScheme, this.enabled, config, (Composer)composer, FlagUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
