/*
 * Supplies the body of three different composable sheets from one three-argument function, chosen
 * by kind. Kind 0 lays out a sleep timer column: an optional turn-off row, one row per entry in
 * SleepTimerSheet.MINUTE_OPTIONS and an end-of-episode row. Kind 1 lays out an Add to Up Next
 * prompt with four buttons. Any other kind wraps an animated body in a composable lambda. The four
 * captured slots mean different things per kind and are cast back inside invoke, so the
 * construction site must pass objects that match the chosen kind.
 */
package unnamed;

import kotlin.Unit;
import java.util.Iterator;

public final class SheetContentLambda implements ComposableFunction3 {
    public final int kind;
    public final Object subject;
    public final Action primaryAction;
    public final Object second;
    public final Object third;
    public final Object extra;

    /**
     * General form. extra is typed Action here, while kind 0 casts extra to DurationCallback,
     * which is what the second constructor accepts.
     */
    public SheetContentLambda(Object subject, Action primaryAction, Object second, Object third, Action extra, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.primaryAction = primaryAction;
        this.second = second;
        this.third = third;
        this.extra = extra;
    }

    /**
     * Sleep timer form: fixes kind 0, puts the off and end-of-episode callbacks in second and
     * third, and puts the duration callback in extra.
     */
    public SheetContentLambda(SleepTimerState subject, TimerCallback second, Action primaryAction, TimerCallback third, DurationCallback extra) {
        this.kind = 0;
        this.subject = subject;
        this.second = second;
        this.primaryAction = primaryAction;
        this.third = third;
        this.extra = extra;
    }

    /**
     * arg1 is the Composer and arg2 its change flags in every branch; arg0 is read only in the
     * default branch, where it is the animated scope. Always returns Unit.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        Object extra = this.extra;
        Object third = this.third;
        Object second = this.second;
        Object subject = this.subject;
        switch (kind) {
            case 0: {
                SleepTimerState timerState = (SleepTimerState) subject;
                TimerCallback offCallback = (TimerCallback) second;
                TimerCallback endOfEpisodeCallback = (TimerCallback) third;
                DurationCallback durationCallback = (DurationCallback) extra;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                // shouldExecute decides whether the body runs or the group is skipped. Its second
                // argument is false only when bit 0x10 is set and bit 0x01 is clear: flags 16
                // gives false, while 0 or 17 gives true.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    ModifierChain padded = Paddings.padding(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                    ColumnPolicy policy = ColumnLayouts.measurePolicy(Arrangements.TOP, LayoutToken.START, composer, 0);
                    int compositeHash = Long.hashCode(composer.compoundKey);
                    LocalMap locals = composer.currentLocals();
                    ModifierChain materialized = ModifierMaterializer.materialize(composer, padded);
                    NodeConstructor constructor = ComposeNodeOps.CONSTRUCTOR;
                    // Emits the column node. It is created while the composer is inserting and
                    // reused on later passes, and the measure policy, locals, composite hash and
                    // modifier are then applied to it. The node stays open until the
                    // endGroup(true) at the end of this branch.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(ComposeNodeOps.SET_MEASURE_POLICY, composer, policy);
                    NodeUpdates.set(ComposeNodeOps.SET_LOCALS, composer, locals);
                    Integer hashValue = compositeHash;
                    NodeUpdates.set(ComposeNodeOps.SET_COMPOSITE_HASH, composer, hashValue);
                    NodeUpdates.apply(composer, ComposeNodeOps.UPDATE_HASH);
                    NodeUpdates.set(ComposeNodeOps.SET_MODIFIER, composer, materialized);
                    TextStyleSpec titleStyle = ((TypeScale) composer.consume(LocalTypeScale.KEY)).titleStyle;
                    long titleColor = ((ColorPalette) composer.consume(LocalColorPalette.KEY)).primaryText;
                    TextComponents.text("Sleep timer", Paddings.paddingSymmetric(modifier, 24.0F, 8.0F), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                            54, 0, 131064);
                    Action dismiss = this.primaryAction;
                    Object empty = ComposerSentinels.EMPTY;
                    // The turn-off row appears only while a timer state exists. Both paths open a
                    // group under a different key, so the slots that follow line up the same way
                    // whether or not the row is present.
                    if (timerState != null) {
                        composer.startGroup(-1900172013);
                        IconImage icon = AppIcons.timerIcon();
                        String remaining = SleepTimerSheet.remainingLabel(timerState);
                        // A null remaining label is shown as an empty string.
                        String label = remaining == null ? "" : remaining;
                        // The tap action is remembered. A new CallbackAction is built only when
                        // offCallback or dismiss changed or the remembered slot is still empty;
                        // otherwise later passes reuse the same object.
                        boolean changed = composer.changed(offCallback) | composer.changed(dismiss);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new CallbackAction(3, offCallback, dismiss);
                            composer.updateRemembered(remembered);
                        }
                        SleepTimerSheet.optionRow(224256, 64, (Action) remembered, composer, icon, label, "sleep_timer_off", "Tap to turn off", true, false);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1899764115);
                        composer.endGroup(false);
                    }
                    composer.startGroup(-1723849032);
                    // Each minute option gets one row inside this group. Each row remembers a
                    // DurationAction that is rebuilt when the callback, the minute value or
                    // dismiss changes. Its test tag is built from the minutes and the sleep_timer_
                    // prefix.
                    Iterator iterator = SleepTimerSheet.MINUTE_OPTIONS.iterator();
                    while (iterator.hasNext()) {
                        int minutes = ((Number) iterator.next()).intValue();
                        IconImage icon = AppIcons.timerIcon();
                        String label = ToStringBuilder.intWithSuffix(minutes, " minutes");
                        boolean changed = composer.changed(durationCallback) | composer.changedInt(minutes) | composer.changed(dismiss);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new DurationAction(durationCallback, minutes, dismiss, 2);
                            composer.updateRemembered(remembered);
                        }
                        SleepTimerSheet.optionRow(0, 112, (Action) remembered, composer, icon, label, HashUtils.prefixed(minutes, "sleep_timer_"), null, false, false);
                    }
                    composer.endGroup(false);
                    // The end-of-episode row comes after the minute options and remembers its
                    // action the same way. It uses CallbackAction kind 4 instead of the 3 used for
                    // turning the timer off.
                    IconImage icon = AppIcons.timerIcon();
                    boolean changed = composer.changed(endOfEpisodeCallback) | composer.changed(dismiss);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new CallbackAction(4, endOfEpisodeCallback, dismiss);
                        composer.updateRemembered(remembered);
                    }
                    SleepTimerSheet.optionRow(3120, 112, (Action) remembered, composer, icon, "End of episode", "sleep_timer_end_of_episode", null, false,
                            false);
                    // Closes the column node. Each startNode pairs with endGroup(true) and each
                    // startGroup with endGroup(false); keep these pairs balanced when adding
                    // content.
                    composer.endGroup(true);
                } else {
                    // Skips the whole group when the body is not executed.
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                QueueState queueState = (QueueState) subject;
                Action replaceAction = (Action) second;
                Action addToEndAction = (Action) third;
                Action cancelAction = (Action) extra;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    ModifierChain padded = Paddings.paddingSymmetric(Sizing.fillMaxWidth(modifier, 1.0F), 24.0F, 16.0F);
                    // Children of the outer column are spaced 12 apart and use START alignment.
                    ColumnPolicy policy = ColumnLayouts.measurePolicy(new SpacedArrangement(12.0F, new AlignmentRef(8)), LayoutToken.START, composer, 6);
                    int compositeHash = Long.hashCode(composer.compoundKey);
                    LocalMap locals = composer.currentLocals();
                    ModifierChain materialized = ModifierMaterializer.materialize(composer, padded);
                    NodeConstructor constructor = ComposeNodeOps.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = ComposeNodeOps.SET_MEASURE_POLICY;
                    NodeUpdates.set(setPolicy, composer, policy);
                    NodeSetter setLocals = ComposeNodeOps.SET_LOCALS;
                    NodeUpdates.set(setLocals, composer, locals);
                    Integer hashValue = compositeHash;
                    NodeSetter setHash = ComposeNodeOps.SET_COMPOSITE_HASH;
                    NodeUpdates.set(setHash, composer, hashValue);
                    NodeUpdate updateHash = ComposeNodeOps.UPDATE_HASH;
                    NodeUpdates.apply(composer, updateHash);
                    NodeSetter setModifier = ComposeNodeOps.SET_MODIFIER;
                    NodeUpdates.set(setModifier, composer, materialized);
                    CompositionKey typeKey = LocalTypeScale.KEY;
                    TextStyleSpec titleStyle = ((TypeScale) composer.consume(typeKey)).titleStyle;
                    CompositionKey colorKey = LocalColorPalette.KEY;
                    TextComponents.text("Add to Up Next?", null, ((ColorPalette) composer.consume(colorKey)).primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                            composer, 6, 0, 131066);
                    // upNextCount picks the wording. Exactly 1 gives the singular phrase; 0 and
                    // every larger count take the plural form built around the count.
                    int count = queueState.upNextCount;
                    String existing;
                    if (count == 1) {
                        existing = "the episode in Up Next";
                    } else {
                        existing = HashUtils.wrapped(count, "the ", " episodes in Up Next");
                    }
                    String message = ToStringBuilder.concat("Play this next, replace ", existing, ", or add it to the end.");
                    TextStyleSpec bodyStyle = ((TypeScale) composer.consume(typeKey)).bodyStyle;
                    TextComponents.text(message, null, ((ColorPalette) composer.consume(colorKey)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    ModifierChain buttonsModifier = Sizing.fillMaxWidth(modifier, 1.0F);
                    // The buttons go in a nested column spaced by 4, with CENTER alignment.
                    ColumnPolicy buttonsPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(4.0F, new AlignmentRef(8)), LayoutToken.CENTER, composer, 54);
                    int buttonsHash = Long.hashCode(composer.compoundKey);
                    LocalMap buttonsLocals = composer.currentLocals();
                    ModifierChain buttonsMaterialized = ModifierMaterializer.materialize(composer, buttonsModifier);
                    // Second node, for the button column, opened inside the outer column. The
                    // first of the two endGroup(true) calls below closes it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setPolicy, composer, buttonsPolicy);
                    NodeUpdates.set(setLocals, composer, buttonsLocals);
                    ToStringBuilder.setCompositeHash(buttonsHash, composer, setHash, composer, updateHash);
                    NodeUpdates.set(setModifier, composer, buttonsMaterialized);
                    // Buttons appear in this order: add to top (primaryAction), replace, add to
                    // end and cancel, each with its own test tag.
                    ModifierChain topTag = TestTags.withTag(modifier, "episode_add_to_top");
                    ButtonLabel topLabel = QueueSheetLabels.ADD_TO_TOP;
                    SheetButtons.button(this.primaryAction, topTag, false, null, null, null, topLabel, composer, 805306416, 508);
                    SheetButtons.button(replaceAction, TestTags.withTag(modifier, "episode_replace"), false, null, null, null, QueueSheetLabels.REPLACE, composer, 805306416, 508);
                    SheetButtons.button(addToEndAction, TestTags.withTag(modifier, "episode_add_to_end"), false, null, null, null, QueueSheetLabels.ADD_TO_END, composer, 805306416, 508);
                    SheetButtons.button(cancelAction, TestTags.withTag(modifier, "episode_add_to_queue_cancel"), false, null, null, null, QueueSheetLabels.CANCEL, composer,
                            805306416, 508);
                    // Closes the button column, then the outer column, in reverse order of
                    // opening.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                RefreshContext refreshContext = (RefreshContext) subject;
                MutableFlag firstFlag = (MutableFlag) second;
                MutableFlag secondFlag = (MutableFlag) third;
                Action extraAction = (Action) extra;
                AnimatedScope scope = (AnimatedScope) arg0;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                // While the mask-6 bits are both clear, the scope is checked here: 4 marks it
                // changed, 2 unchanged. For example, flags 0 with an unchanged scope becomes 2,
                // and 2 & 0x13 is not 18, so shouldExecute gets true. Flags 16 with an unchanged
                // scope becomes 18 and gets false.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // Wraps an AnimatedBody in a composable lambda under a fixed key; the body
                    // captures the refresh context, primaryAction, both flags and the extra
                    // action. The flags passed on keep only the bits in mask 0xe and set 0x30.
                    ComposableLambdas.content(scope, ComposableLambdas.lambda(153627432, new AnimatedBody(refreshContext, this.primaryAction, firstFlag, secondFlag, extraAction), composer), composer, flags & 0xe | 0x30);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
