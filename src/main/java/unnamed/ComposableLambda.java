/*
 * Composable slot object that, when called with a composer and a changed mask, replays one
 * captured composable call. The constructor used sets the path. A wrapped ComposableLambdaImpl is
 * delegated to. A captured content function draws a snackbar row through p. Otherwise kind selects
 * ComposableBuilder.buildContent, IntrinsicsKt.draw or ListComposer.compose, fed with the captured
 * selected, slot, colorScheme, enabled and extra values.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ComposableLambda implements Function2 {
    /**
     * Picks the switch branch: -1 from the content constructor, -2 from the wrapping constructors,
     * 1 from the Function0-pair constructor, and the caller's value from the Function1
     * constructor, where 0 means buildContent and anything else means ListComposer.
     */
    public final int kind;
    public final boolean selected;
    public final Function slot;
    public final ColorScheme colorScheme;
    public final boolean enabled;
    public final Object extra;
    /**
     * Mask captured at construction; each kind branch sets bit 0 and passes it through
     * FlagUtils.updateChangedFlags instead of using the incoming changed value.
     */
    public final int changedBits;
    public final Function2 content;
    public final ComposableLambdaImpl modifier;
    public final Function2 overlay;
    public final TextStyle shape;
    public final long startOffset;
    public final long endOffset;

    public ComposableLambda(Function2 content, ComposableLambdaImpl modifier, Function2 overlay, TextStyle shape, long startOffset, long endOffset) {
        this.content = content;
        this.modifier = modifier;
        this.overlay = overlay;
        this.shape = shape;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.kind = -1;
        this.selected = false;
        this.slot = null;
        this.colorScheme = null;
        this.enabled = false;
        this.extra = null;
        this.changedBits = 0;
    }

    public ComposableLambda(boolean selected, boolean enabled, Function0 contentSlot, Function0 secondSlot, ColorScheme colorScheme, int changedBits) {
        this.kind = 1;
        this.selected = selected;
        this.enabled = enabled;
        this.slot = contentSlot;
        this.extra = secondSlot;
        this.colorScheme = colorScheme;
        this.changedBits = changedBits;
        this.content = null;
        this.modifier = null;
        this.overlay = null;
        this.shape = null;
        this.startOffset = 0L;
        this.endOffset = 0L;
    }

    public ComposableLambda(boolean selected, Function1 task, ColorScheme colorScheme, boolean enabled, Object extra, int changedBits, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.slot = task;
        this.colorScheme = colorScheme;
        this.enabled = enabled;
        this.extra = extra;
        this.changedBits = changedBits;
        this.content = null;
        this.modifier = null;
        this.overlay = null;
        this.shape = null;
        this.startOffset = 0L;
        this.endOffset = 0L;
    }

    /** A remembered composable lambda (wrapped), as the Up Next screen declares its slots; null otherwise. */
    public ComposableLambdaImpl wrapped;

    /** The Up Next screen's remembered slot lambda: the wrapped ComposableLambdaImpl runs on invoke. */
    public ComposableLambda(ComposableLambdaImpl wrapped) {
        this(false, (Function1) null, null, false, null, 0, -2);
        this.wrapped = wrapped;
    }

    /** rememberComposableLambda's result built in place (block, tracked, key). */
    public ComposableLambda(Object block, boolean tracked, int key) {
        this(new ComposableLambdaImpl(block, tracked, key));
    }

    /** A wrapped slot taking a scope (a row, a padding, a lazy item) before the composer. */
    public final Object invoke(Object scope, Object composer, Object changed) {
        return this.wrapped.invoke(scope, composer, changed);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Checked in this order: wrapped, then content, then kind, so the kind switch runs only
        // when both wrapped and content are null.
        if (this.wrapped != null) {
            return this.wrapped.invoke(composer, changed);
        }
        if (this.content != null) {
            return p(composer, changed);
        }
        switch(this.kind) {
            case 0:
                ((Integer)changed).getClass();
                Function1 task = (Function1)this.slot;
                Options options = (Options)this.extra;
                ComposableBuilder.buildContent(this.selected, task, this.colorScheme, this.enabled, options, (Composer)composer, FlagUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer)changed).getClass();
                Function0 contentSlot = (Function0)this.slot;
                Function0 secondSlot = (Function0)this.extra;
                IntrinsicsKt.draw(this.selected, this.enabled, contentSlot, secondSlot, this.colorScheme, (Composer)composer, FlagUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 lands here, so slot must be a Function1 and extra a
            // Config, or the casts fail.
            default:
                ((Integer)changed).getClass();

                Function1 listTask = (Function1)this.slot;
                Config config = (Config)this.extra;
                ListComposer.compose(this.selected, listTask, this.colorScheme, this.enabled, config, (Composer)composer, FlagUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }

    public final Object p(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // notSkippable is false only when the low two bits equal 2, e.g. changed 2 gives false and
        // changed 3 gives true. composer.O gets this flag and bit 0 and decides between drawing
        // the row and calling composer.R.
        boolean notSkippable = (changed & 3) != 2;
        if (composer.O(changed & 1, notSkippable)) {
            // X opens a group under a constant key and p(false) closes it, so the two calls must
            // stay paired around the row.
            composer.X(-168976609);
            long end = this.endOffset;
            SnackbarRows.row(this.modifier, this.content, this.overlay, this.shape, this.startOffset, end, composer, 0);
            composer.p(false);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
