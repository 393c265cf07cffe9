/*
 * Builds the media source settings screen as composable functions driven by a Composer.
 * MediaSourcesScreen resolves its RefreshContext, collects its state and starts
 * MediaSourceEffects. It then renders a scaffold, plus either a sign-out dialog (while a
 * remembered flag is true) or a library picker (while the state's pickerOpen is true).
 * PlexMediaSourceSection stacks PlexSourceHeader and four MediaSourceCard rows, and
 * BatteryOptimizationPrompt decides whether BatteryOptimizationHint appears. Every function opens
 * a restart group, folds each parameter's change state into 3-bit slots of a dirty int, skips its
 * body when nothing changed, and registers a lambda that re-invokes it with the same arguments.
 * Icon vectors are built on first use and cached in static fields that later calls share.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.os.PowerManager;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Media-source settings screen: the Plex section with its tool rows, the library picker, the sign-out
 * confirmation and the battery-optimization hint.
 */
public abstract class MediaSourceSettingsKt {
    /**
     * Shared item handed to the option picker as the current selection when the library list is
     * empty. It is never part of the option list passed alongside it.
     */
    public static final LibraryItem emptyLibrary = new LibraryItem("", "");

    /**
     * Draws a rounded card with an icon and title row, an explanation and a right-aligned pair of
     * buttons. onDismiss drives the text button and onAllow the filled button. Neither callback is
     * called here; they are only wired to the buttons.
     */
    public static final void BatteryOptimizationHint(Function0 onDismiss, Function0 onAllow, Composer composer,
            int changed) {
        // Must be balanced by the endRestartGroup call at the end. The skip branch and the run
        // branch both reach it.
        composer.startRestartGroup(-1986618320);
        int dirty;
        // Each parameter owns a 3-bit slot above the force bit 0: onDismiss uses bits 1-3 (mask 6
        // tests the low two). If the caller left the slot empty, the composer is asked, storing 4
        // for changed or 2 for unchanged; otherwise the caller's verdict is kept.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onDismiss) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // onAllow's slot is bits 4-6, so the same test uses mask 0x30 and the values 32 or 16.
        int dirty1 = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onAllow) ? 32 : 16) : dirty;
        // Worked case: both callbacks unchanged and no force bit gives dirty1 = 2 | 16 = 18, and
        // 18 & 0x13 == 18, so the body may be skipped. If onAllow changed, dirty1 = 2 | 32 = 34,
        // 34 & 0x13 = 2, which is not 18, so the body runs.
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x13) != 18)) {
            ModifierRoot modifier = ModifierRoot.EMPTY;
            // The outer 16/8 padding sits outside the background and acts as a margin; the 16
            // padding applied after the rounded background becomes the card's inner spacing.
            Modifier padded = Paddings.paddingSymmetric(Sizes.fillMaxWidth(modifier, 1.0F), 16.0F, 8.0F);
            LocalKey colorsKey = AppColorsKt.LocalAppColors;
            Modifier cardModifier = UiUtils.testTag(Paddings.paddingAll(Backgrounds.background(padded,
                    ((AppColors) composer.readLocal(colorsKey)).cardBackground, Shapes.roundedCorners(16.0F)), 16.0F),
                    "battery_optimization_hint");
            // The lines from here to the modifier setter emit the column's layout node. The
            // measure policy, local map, key hash and materialized modifier are all read before
            // startNode, so they describe this call site rather than the child.
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, LayoutConstants.START,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier columnModifier = UiKit.materializeModifier(composer, cardModifier);
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            // On first composition the composer is inserting and a new node is created; on
            // recomposition the existing node at this position is reused and only receives the
            // setters below.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeAction applyKeyHash = NodeOps.APPLY_KEY_HASH;
            // The key hash is both stored and applied on the node before the modifier is set; the
            // same order is kept for every nested node in this file.
            NodeUpdater.apply(composer, applyKeyHash);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, columnModifier);
            VerticalAlignment centerVertically = LayoutConstants.CENTER_VERTICALLY;
            // This row holds the icon, spacer and title, centred vertically. It reuses the same
            // node factory and setters as the outer column.
            RowPolicy titleRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap titleLocalMap = composer.currentLocalMap();
            Modifier titleRowModifier = UiKit.materializeModifier(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, titleRowPolicy);
            NodeUpdater.set(setLocals, composer, titleLocalMap);
            LayoutHelpers.updateKeyHash(titleKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, titleRowModifier);
            // The icon lives in a static cache, so only the first composition pays for building
            // the path; every later call, from any screen using that field, gets the same
            // ImageVector.
            ImageVector alertIcon = PickerDialogs.batteryAlertIcon;
            if (alertIcon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.BatteryAlert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        false, 96);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidBrush fill = new SolidBrush(Colors.BLACK);
                IconPathBuilder path = new IconPathBuilder(0);
                path.moveTo(15.67F, 4.0F);
                path.lineTo(14.0F, 4.0F);
                path.lineTo(14.0F, 2.0F);
                path.horizontalLineToRelative(-4.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(8.33F, 4.0F);
                path.curveTo(7.6F, 4.0F, 7.0F, 4.6F, 7.0F, 5.33F);
                path.verticalLineToRelative(15.33F);
                path.curveTo(7.0F, 21.4F, 7.6F, 22.0F, 8.33F, 22.0F);
                path.horizontalLineToRelative(7.33F);
                path.curveToRelative(0.74F, 0.0F, 1.34F, -0.6F, 1.34F, -1.33F);
                path.lineTo(17.0F, 5.33F);
                path.curveTo(17.0F, 4.6F, 16.4F, 4.0F, 15.67F, 4.0F);
                path.close();
                path.moveTo(13.0F, 18.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(13.0F, 14.0F);
                path.horizontalLineToRelative(-2.0F);
                path.lineTo(11.0F, 9.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(5.0F);
                path.close();
                // The black fill only defines the shape. The Icon call below passes the accent
                // colour as tint, so the drawn colour follows the theme.
                VectorBuilder.addPath(builder, path.nodes, 0, fill);
                alertIcon = builder.build();
                PickerDialogs.batteryAlertIcon = alertIcon;
            }
            // Colours and typography are read through composition locals, so a theme change
            // supplies new values to this composable.
            long accent = ((AppColors) composer.readLocal(colorsKey)).accent;
            // The null content description leaves the icon decorative, since the title text next
            // to it carries the meaning.
            IconKt.Icon(alertIcon, null, Sizes.size(modifier, 20.0F), accent, composer, 432, 0);
            UiHelpers.Spacer(composer, Sizes.size(modifier, 8.0F));
            LocalKey typographyKey = TypographyKt.LocalTypography;
            TextStyleSpec titleStyle = ((TypeScale) composer.readLocal(typographyKey)).title;
            Texts.Text("Keep background checks alive", null, ((AppColors) composer.readLocal(colorsKey)).textPrimary, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
            // Closes the title row node opened above; the column stays open for the description
            // and the buttons.
            composer.endGroup(true);
            Modifier descriptionModifier = Paddings.paddingEdges(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            TextStyleSpec bodyStyle = ((TypeScale) composer.readLocal(typographyKey)).body;
            Texts.Text("Some phones (e.g. Samsung) aggressively put apps to sleep, which can stop new-episode checks and notifications. Allow SolvaRex to ignore battery optimization to keep them running.",
                    descriptionModifier, ((AppColors) composer.readLocal(colorsKey)).textSecondary, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
            Modifier buttonRowModifier = Paddings.paddingEdges(Sizes.fillMaxWidth(modifier, 1.0F), 0.0F, 12.0F, 0.0F,
                    0.0F, 13);
            // END arrangement pushes both buttons to the trailing edge, with an 8-unit spacer
            // between them.
            RowPolicy buttonRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.END, LayoutConstants.TOP, composer, 6);
            int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap buttonLocalMap = composer.currentLocalMap();
            Modifier buttonRowMaterialized = UiKit.materializeModifier(composer, buttonRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, buttonRowPolicy);
            NodeUpdater.set(setLocals, composer, buttonLocalMap);
            LayoutHelpers.updateKeyHash(buttonKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, buttonRowMaterialized);
            // dirty1 & 0xe passes onDismiss's slot (bits 1-3) straight into the button's
            // first-parameter slot, so the button can skip its own comparison when the verdict is
            // already known.
            Buttons.TextButton(onDismiss, UiUtils.testTag(modifier, "battery_hint_dismiss"), false, null, null, null,
                    StaticSlots.hintDismissLabel, composer, dirty1 & 0xe | 0x30000030, 508);
            UiHelpers.Spacer(composer, Sizes.size(modifier, 8.0F));
            // dirty1 >> 3 & 0xe moves onAllow's slot from bits 4-6 down to bits 1-3, the button's
            // first-parameter slot.
            Buttons.Button(onAllow, UiUtils.testTag(modifier, "battery_hint_allow"), false, null, null, null, null, null,
                    StaticSlots.hintAllowLabel, composer, dirty1 >> 3 & 0xe | 0x30000030, 508);
            // The first endGroup closes the button row and the second closes the card column, in
            // reverse order of opening.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Nothing changed, so the composer keeps the previously emitted nodes for this group.
            composer.skipToGroupEnd();
        }
        // The scope may be null. When it is present, the stored block re-invokes this function
        // with the original changed value, not the computed dirty bits.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TwoSlotRestart(onDismiss, onAllow, changed, 0);
        }
    }

    /**
     * Shows the hint only while the user has not dismissed it and the app is not yet exempt from
     * battery optimization. The exemption check is cached and re-run whenever the remembered
     * counter changes.
     */
    public static final void BatteryOptimizationPrompt(boolean dismissed, Function0 onDismiss, Composer composer,
            int changed) {
        composer.startRestartGroup(-896089399);
        // Unlike the hint, this function ignores caller-supplied slot values and always asks the
        // composer about both parameters.
        int dirty = (composer.changedBoolean(dismissed) ? 4 : 2) | changed | (composer.changedInstance(onDismiss) ? 32 : 16);
        RestartScope scope;
        FlagSlotRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.readLocal(AndroidLocals.LocalContext);
            // The counter state is created once, starting at 0, and kept across recompositions in
            // this slot.
            Object recheckSlot = composer.rememberedValue();
            Object emptySlot = ComposerSentinel.EMPTY;
            if (recheckSlot == emptySlot) {
                recheckSlot = StateFactory.mutableStateOf(0);
                composer.updateRememberedValue(recheckSlot);
            }
            // Bumped after the system dialog returns so the optimization state is read again.
            MutableValue recheckCount = (MutableValue) recheckSlot;
            // Reading the counter subscribes this scope to it. changedInt reports whether the
            // value differs from the one stored last time. For example, if the cached answer was
            // taken at 0 and the counter is now 1, the check below queries PowerManager again.
            boolean recheckChanged = composer.changedInt(((Number) recheckCount.getValue()).intValue());
            Object ignoringSlot = composer.rememberedValue();
            // The cached answer is recomputed on first composition or after a counter change;
            // otherwise the stored Boolean is reused without calling the system service.
            if (recheckChanged || ignoringSlot == emptySlot) {
                PowerManager powerManager = context.getSystemService(PowerManager.class);
                // Without a PowerManager there is nothing to ask for, so treat it as already allowed.
                ignoringSlot = powerManager == null ? true
                        : powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
                composer.updateRememberedValue(ignoringSlot);
            }
            boolean ignoringOptimizations = (Boolean) ignoringSlot;
            // Both the dismissed and the already-exempt cases draw nothing. This path must still
            // end the restart group and register a restart block before returning, exactly as the
            // normal end does.
            if (dismissed || ignoringOptimizations) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new FlagSlotRestart(dismissed, onDismiss, changed, 4);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            // The contract and the remembered callbacks below are created in a fixed order on
            // every composition that reaches this point, so their slot positions stay stable.
            IntentContract contract = new IntentContract(1);
            boolean contextChanged = composer.changedInstance(context);
            // onDismiss sits in bits 4-6 here, so a masked value of 32 means it changed this time.
            // That result feeds both remembered callbacks below.
            int dismissBits = dirty & 0x70;
            boolean resultChanged = contextChanged | dismissBits == 32;
            Object resultSlot = composer.rememberedValue();
            if (resultChanged || resultSlot == emptySlot) {
                // Rebuilt whenever the context or onDismiss changes, so the result handler never
                // holds an outdated one. It also receives the counter state that drives the
                // recheck above.
                resultSlot = new BatteryResultCallback(context, onDismiss, recheckCount, 18);
                composer.updateRememberedValue(resultSlot);
            }
            // The launcher is tied to the remembered result callback; it is the input to the allow
            // action below.
            ActivityLauncher launcher = LauncherFactory.rememberLauncher(contract, (ValueCallback) resultSlot, composer, 0);
            boolean allowChanged = composer.changedInstance(launcher) | composer.changedInstance(context)
                    | (dismissBits == 32);
            Object allowSlot = composer.rememberedValue();
            // The allow action closes over the launcher, context and onDismiss, and is recreated
            // if any of them is replaced.
            if (allowChanged || allowSlot == emptySlot) {
                allowSlot = new LaunchIntentAction(launcher, context, onDismiss, 14);
                composer.updateRememberedValue(allowSlot);
            }
            // dirty >> 3 & 0xe moves onDismiss's verdict into the hint's first slot. The onAllow
            // slot is left 0, so the hint's (changed & 0x30) == 0 test makes it compare the
            // remembered action itself.
            BatteryOptimizationHint(onDismiss, (Function0) allowSlot, composer, dirty >> 3 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Normal exit, reached both when the hint was drawn and when the body was skipped.
        restart = new FlagSlotRestart(dismissed, onDismiss, changed, 5);
        scope.updateBlock = restart;
    }

    /**
     * Starts one background task bound to the view model, with access to the message host.
     */
    public static final void MediaSourceEffects(RefreshContext viewModel, MessageHost messageHost, Composer composer,
            int changed) {
        composer.startRestartGroup(-608388655);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The host is compared with changed (equality), while the view model uses
            // changedInstance (identity).
            dirty |= composer.changed(messageHost) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The task is rebuilt if the view model instance changed or the host's slot reads 32.
            // Callers that pass the host slot pre-filled, as MediaSourcesScreen does with 48,
            // never trigger the second case.
            boolean invalid = composer.changedInstance(viewModel) | ((dirty & 0x70) == 32);
            Object task = composer.rememberedValue();
            if (invalid || task == ComposerSentinel.EMPTY) {
                // The remembered task captures both inputs. It is replaced only when one of them
                // changes, so a stable screen reuses the same instance.
                task = new EffectTask(viewModel, messageHost, null, 1);
                composer.updateRememberedValue(task);
            }
            // One effect keyed to the ViewModel.
            Effects.LaunchedEffect((SuspendBlock) task, composer, viewModel);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EffectRestart(viewModel, messageHost, changed, 14);
        }
    }

    /**
     * Opens the library option picker. It shows either the real libraries with the matching
     * selection, or an empty list with a loading or empty-server message.
     */
    public static final void LibraryPicker(List libraries, String selectedKey, boolean loading, ValueCallback onSelect,
            Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(440860248);
        // Five parameters fill five slots: 4/2, 32/16, 256/128, 2048/1024 and 16384/8192. Here the
        // composer is always asked, whatever the caller passed.
        int dirty = changed | (composer.changedInstance(libraries) ? 4 : 2) | (composer.changed(selectedKey) ? 32 : 16)
                | (composer.changedBoolean(loading) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024)
                | (composer.changedInstance(onDismiss) ? 16384 : 8192);
        RestartScope scope;
        LibraryPickerRestart restart;
        // 0x2493 keeps the force bit and the low bit of each slot. With all five unchanged the
        // value is 2+16+128+1024+8192 = 9362, which is the only value that allows skipping.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The empty and non-empty cases are placed in different replace groups, so remembered
            // values from one branch are never read back by the other.
            boolean empty = libraries.isEmpty();
            Object emptySlot = ComposerSentinel.EMPTY;
            if (empty) {
                composer.startReplaceGroup(-342132570);
                // With no libraries the picker still opens, showing the loading or empty-server message.
                String message = loading ? "Loading libraries from server\u2026" : "No podcast libraries on this server.";
                // The label and no-op selection lambdas depend on no input, so they are created
                // once and kept.
                Object labelSlot = composer.rememberedValue();
                if (labelSlot == emptySlot) {
                    labelSlot = new StaticLambda(11);
                    composer.updateRememberedValue(labelSlot);
                }
                ValueCallback optionLabel = (ValueCallback) labelSlot;
                Object selectSlot = composer.rememberedValue();
                if (selectSlot == emptySlot) {
                    selectSlot = new StaticLambda(12);
                    composer.updateRememberedValue(selectSlot);
                }
                ValueCallback noOpSelect = (ValueCallback) selectSlot;
                // The empty list and emptyLibrary are passed instead of libraries, so the picker
                // has nothing selectable. The flag term dirty << 6 & 0x380000 moves onDismiss from
                // bits 13-15 to bits 19-21, the picker's seventh-parameter slot.
                PickerDialogs.OptionPicker("Library", EmptyCollections.EMPTY_LIST, MediaSourceSettingsKt.emptyLibrary,
                        optionLabel, "media_source_library", noOpSelect, onDismiss, message, composer,
                        dirty << 6 & 0x380000 | 0x36db6, 0);
                composer.endGroup(false);
                // This early return must end the restart group itself. Its restart block differs
                // from the one at the end only in the last argument.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new LibraryPickerRestart(libraries, selectedKey, loading, onSelect, onDismiss, changed, 1);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            // An empty group marks the non-empty branch so its slot layout differs from the empty
            // branch.
            composer.startReplaceGroup(-341544438);
            composer.endGroup(false);
            // Linear search for the first library whose key equals selectedKey, using a null-safe
            // equality check. With keys "a" and "b" and a selected key of "b", the second item is
            // found.
            Iterator iterator = libraries.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!Checks.areEqual(((LibraryItem) match).key, selectedKey));
            LibraryItem found = (LibraryItem) match;
            // With no match (for example a null or stale selected key), the first library is shown
            // as current. The list is known to be non-empty here, so first() has an element to
            // return.
            LibraryItem current = found == null ? (LibraryItem) CollectionUtils.first(libraries) : found;
            Object labelSlot = composer.rememberedValue();
            if (labelSlot == emptySlot) {
                labelSlot = new StaticLambda(13);
                composer.updateRememberedValue(labelSlot);
            }
            ValueCallback optionLabel = (ValueCallback) labelSlot;
            // onSelect's slot is bits 10-12; a value of 2048 means it changed, so the adapter
            // wrapping it must be rebuilt.
            int selectChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object selectSlot = composer.rememberedValue();
            if (selectChanged != 0 || selectSlot == emptySlot) {
                selectSlot = new SelectionAdapter(1, onSelect);
                composer.updateRememberedValue(selectSlot);
            }
            // dirty << 3 & 0x70 moves the libraries slot from bits 1-3 to bits 4-6, the picker's
            // options slot. onDismiss is forwarded as in the empty branch.
            PickerDialogs.OptionPicker("Library", libraries, current, optionLabel, "media_source_library",
                    (ValueCallback) selectSlot, onDismiss, "Pick which Plex library SolvaRex reads from.", composer,
                    dirty << 3 & 0x70 | 0xc06c06 | dirty << 6 & 0x380000, 0);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new LibraryPickerRestart(libraries, selectedKey, loading, onSelect, onDismiss, changed, 0);
        scope.updateBlock = restart;
    }

    /**
     * A connection tool row inside the Plex section: icon, title and optional detail, with a trailing spinner
     * while [loading]. [destructive] renders in the danger tone (sign-out).
     */
    public static final void MediaSourceCard(int changed, int defaults, Function0 onClick, Composer composer,
            ImageVector iconVec, String title, String description, String tag, boolean loading, boolean destructive) {
        // Parameters arrive in an unusual order, but slots follow the visual order: icon, title,
        // description, tag, loading, onClick, destructive.
        composer.startRestartGroup(-1732002416);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(iconVec) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(description) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(tag) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(loading) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // Bit 0x40 of defaults means the caller omitted destructive. Its slot is then filled
        // without a comparison and the value is forced to false below. PlexMediaSourceSection
        // passes 64 for its three tool rows and 0 with true for the sign-out row.
        int destructiveDefault = defaults & 0x40;
        if (destructiveDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changedBoolean(destructive) ? 1048576 : 524288;
        }
        // 0x92493 covers the force bit and the low bits of seven slots. The skip value is
        // 2+16+128+1024+8192+65536+524288 = 599186.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (destructiveDefault != 0) {
                destructive = false;
            }
            // Palette comes from LocalAppColors.
            long tone;
            // One tone colours both the icon and the title, so a destructive row is tinted
            // throughout.
            if (destructive) {
                composer.startReplaceGroup(1993001557);
                tone = ((AppColors) composer.readLocal(AppColorsKt.LocalAppColors)).danger;
            } else {
                composer.startReplaceGroup(1993002745);
                tone = ((AppColors) composer.readLocal(AppColorsKt.LocalAppColors)).textPrimary;
            }
            composer.endGroup(false);
            ModifierRoot modifier = ModifierRoot.EMPTY;
            // Whole row is tappable, except while its work is in flight.
            Modifier rowModifier = Paddings.paddingValues(Clickables.clickable(
                    UiUtils.testTag(Sizes.fillMaxWidth(modifier, 1.0F), tag), !loading, null, onClick, 14),
                    ProviderIcon.CARD_PADDING);
            VerticalAlignment centerVertically = LayoutConstants.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier rowMaterialized = UiKit.materializeModifier(composer, rowModifier);
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeAction applyKeyHash = NodeOps.APPLY_KEY_HASH;
            NodeUpdater.apply(composer, applyKeyHash);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // dirty & 0xe forwards the icon's change verdict into Icon's first slot.
            IconKt.Icon(iconVec, null, Sizes.size(modifier, 20.0F), tone, composer, dirty & 0xe | 0x1b0, 0);
            UiHelpers.Spacer(composer, Sizes.size(modifier, 16.0F));
            // The weighted column fills the remaining width, pushing the spinner or spacer to the
            // trailing edge.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, LayoutConstants.START,
                    composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
            Modifier columnModifier = UiKit.materializeModifier(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocalMap);
            LayoutHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, columnModifier);
            LocalKey typographyKey = TypographyKt.LocalTypography;
            // dirty >> 3 & 0xe moves the title's slot (bits 4-6) into Text's first slot.
            Texts.Text(title, null, tone, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.readLocal(typographyKey)).title, composer, dirty >> 3 & 0xe, 0, 131066);
            // A null description emits an empty group instead of a second text line; the sign-out
            // row takes this path.
            if (description != null) {
                composer.startReplaceGroup(1688751859);
                TextStyleSpec captionStyle = ((TypeScale) composer.readLocal(typographyKey)).caption;
                long mute = ((AppColors) composer.readLocal(AppColorsKt.LocalAppColors)).textSecondary;
                Texts.Text(description, Paddings.paddingEdges(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), mute, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, captionStyle, composer, dirty >> 6 & 0xe | 0x30, 0, 131064);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1689005036);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // The spinner and the spacer are both 20 units, so the text column keeps the same
            // width when loading toggles.
            if (loading) {
                composer.startReplaceGroup(481624605);
                // The spinner's tag derives from the row's, e.g. "media_source_sync" becomes
                // "media_source_sync_spinner".
                Progress.CircularIndicator(UiUtils.testTag(Sizes.size(modifier, 20.0F), tag.concat("_spinner")), 0L,
                        2.0F, 0L, 0, 0.0F, composer, 384, 58);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(481871458);
                UiHelpers.Spacer(composer, Sizes.size(modifier, 20.0F));
                composer.endGroup(false);
            }
            // Closes the row; the column was already closed after the description.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps both the original changed and defaults, so a restarted call
            // applies the same defaults rule to destructive.
            scope.updateBlock = new ScreenLambda(iconVec, title, onClick, description, tag, loading, destructive,
                    changed, defaults);
        }
    }

    /**
     * Plex connection section: the server header, then the library, sync, test-connection and sign-out rows.
     */
    public static final void PlexMediaSourceSection(ImageVector iconVec, long iconTint, String identity,
            String serverUrl, boolean syncing, boolean testing, String libraryValue, boolean libraryLoading,
            Function0 onSyncFromServer, Function0 onTestConnection, Function0 onChooseLibrary,
            Function0 onSignOut, Composer composer, int changed) {
        // Ten parameters fit in one int (1 force bit + 10 × 3 = 31 bits), so the two remaining
        // callbacks go into a second word, dirty1.
        composer.startRestartGroup(-1498125608);
        // The fixed name literal takes the first slot, so the header call below can receive the
        // same slot layout.
        int dirtyName = changed | (composer.changed("Plex") ? 4 : 2);
        int dirty = dirtyName | (composer.changed(iconVec) ? 32 : 16) | (composer.changedLong(iconTint) ? 256 : 128)
                | (composer.changed(identity) ? 2048 : 1024) | (composer.changed(serverUrl) ? 16384 : 8192)
                | (composer.changedBoolean(syncing) ? 131072 : 65536) | (composer.changedBoolean(testing) ? 1048576 : 524288)
                | (composer.changed(libraryValue) ? 8388608 : 4194304)
                | (composer.changedBoolean(libraryLoading) ? 67108864 : 33554432);
        // onSyncFromServer lands in the tenth slot, bits 28-30, using 1 << 29 for changed and 1 <<
        // 28 for unchanged.
        int dirtyAll = (composer.changedInstance(onSyncFromServer) ? 536870912 : 268435456) | dirty;
        int dirty1Base = 0x180 | (!composer.changedInstance(onTestConnection) ? 2 : 4);
        int dirty1 = (!composer.changedInstance(onChooseLibrary) ? 16 : 32) | dirty1Base;
        // 0x12492493 masks the force bit and the low bit of all ten slots. Their sum, 2 × (8^10 −
        // 1) / 7 = 306783378, means all unchanged. The body runs when either word reports a
        // change.
        if (composer.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378 || (dirty1 & 0x93) != 146)) {
            Modifier cardModifier = Backgrounds.background(
                    Paddings.paddingSymmetricDefault(Sizes.fillMaxWidth(ModifierRoot.EMPTY, 1.0F), 16.0F, 0.0F, 2),
                    ((AppColors) composer.readLocal(AppColorsKt.LocalAppColors)).cardBackground,
                    Shapes.roundedCorners(16.0F));
            // Locale.ROOT keeps the lowercase test-tag suffix the same on every device locale,
            // including those with special case rules.
            Locale locale = Locale.ROOT;
            String sourceId = "Plex".toLowerCase(locale);
            Modifier taggedModifier = UiUtils.testTag(cardModifier, "media_source_card_".concat(sourceId));
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, LayoutConstants.START,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier columnModifier = UiKit.materializeModifier(composer, taggedModifier);
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeOps.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(NodeOps.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeOps.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.apply(composer, NodeOps.APPLY_KEY_HASH);
            NodeUpdater.set(NodeOps.SET_MODIFIER, composer, columnModifier);
            // 0xfffe & dirtyAll forwards slots 1-5 (name, icon, tint, identity, server URL)
            // unchanged and clears the force bit. The header declares the same five slots in the
            // same order.
            PlexSourceHeader(iconVec, iconTint, identity, serverUrl, composer, 0xfffe & dirtyAll);
            UiHelpers.Divider(null, composer, 0);
            ImageVector libraryIcon = Effects.libraryBooksIcon;
            if (libraryIcon == null) {
                VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.LibraryBooks", 24.0F, 24.0F, 24.0F, 24.0F,
                        0L, 0, true, 96);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidBrush fill = new SolidBrush(Colors.BLACK);
                IconPathBuilder path = new IconPathBuilder(0);
                path.moveTo(4.0F, 6.0F);
                path.lineTo(2.0F, 6.0F);
                path.verticalLineToRelative(14.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(4.0F, 20.0F);
                path.lineTo(4.0F, 6.0F);
                path.close();
                path.moveTo(20.0F, 2.0F);
                path.lineTo(8.0F, 2.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(12.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(12.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(22.0F, 4.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(19.0F, 11.0F);
                path.lineTo(9.0F, 11.0F);
                path.lineTo(9.0F, 9.0F);
                path.horizontalLineToRelative(10.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(15.0F, 15.0F);
                path.lineTo(9.0F, 15.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(6.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(19.0F, 7.0F);
                path.lineTo(9.0F, 7.0F);
                path.lineTo(9.0F, 5.0F);
                path.horizontalLineToRelative(10.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, 0, fill);
                libraryIcon = builder.build();
                Effects.libraryBooksIcon = libraryIcon;
            }
            int shifted = dirtyAll >> 12;
            // Flags for the library row. 0xc30 fills the title and tag slots because they are
            // literals. dirtyAll >> 15 & 0x380 moves libraryValue (bits 22-24) to the description
            // slot. shifted & 0xe000 moves libraryLoading (bits 25-27) to the loading slot. dirty1
            // << 12 & 0x70000 puts onChooseLibrary into the onClick slot. The icon slot stays 0,
            // so the card compares it itself.
            MediaSourceCard(dirtyAll >> 15 & 0x380 | 0xc30 | shifted & 0xe000 | dirty1 << 12 & 0x70000, 64,
                    onChooseLibrary, composer, libraryIcon, "Library", libraryValue, "media_source_library",
                    libraryLoading, false);
            UiHelpers.Divider(null, composer, 0);
            ImageVector syncIcon = Effects.syncIcon;
            if (syncIcon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.Sync", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidBrush fill = new SolidBrush(Colors.BLACK);
                IconPathBuilder path = new IconPathBuilder(0);
                path.moveTo(12.0F, 4.0F);
                path.lineTo(12.0F, 1.0F);
                path.lineTo(8.0F, 5.0F);
                path.lineToRelative(4.0F, 4.0F);
                path.lineTo(12.0F, 6.0F);
                path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                path.curveToRelative(0.0F, 1.01F, -0.25F, 1.97F, -0.7F, 2.8F);
                path.lineToRelative(1.46F, 1.46F);
                path.curveTo(19.54F, 15.03F, 20.0F, 13.57F, 20.0F, 12.0F);
                path.curveToRelative(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
                path.close();
                path.moveTo(12.0F, 18.0F);
                path.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                path.curveToRelative(0.0F, -1.01F, 0.25F, -1.97F, 0.7F, -2.8F);
                path.lineTo(5.24F, 7.74F);
                path.curveTo(4.46F, 8.97F, 4.0F, 10.43F, 4.0F, 12.0F);
                path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                path.verticalLineToRelative(3.0F);
                path.lineToRelative(4.0F, -4.0F);
                path.lineToRelative(-4.0F, -4.0F);
                path.verticalLineToRelative(3.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, 0, fill);
                syncIcon = builder.build();
                Effects.syncIcon = syncIcon;
            }
            // For the sync row, dirtyAll >> 3 & 0xe000 moves syncing from bits 16-18 to the
            // loading slot. shifted & 0x70000 moves onSyncFromServer from bits 28-30 to the
            // onClick slot. The literal description slot is left for the card to compare.
            MediaSourceCard(dirtyAll >> 3 & 0xe000 | 0xc30 | shifted & 0x70000, 64, onSyncFromServer, composer, syncIcon,
                    "Check server for new episodes", "Ask Plex to scan for new episodes, then pull them in.",
                    "media_source_sync", syncing, false);
            UiHelpers.Divider(null, composer, 0);
            ImageVector cableIcon = VectorCache.cableIcon;
            if (cableIcon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.Cable", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidBrush fill = new SolidBrush(Colors.BLACK);
                IconPathBuilder path = new IconPathBuilder(0);
                path.moveTo(20.0F, 5.0F);
                path.verticalLineTo(4.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.horizontalLineToRelative(-2.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.verticalLineToRelative(1.0F);
                path.horizontalLineToRelative(-1.0F);
                path.verticalLineToRelative(4.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.horizontalLineToRelative(1.0F);
                path.verticalLineToRelative(7.0F);
                path.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                path.reflectiveCurveToRelative(-2.0F, -0.9F, -2.0F, -2.0F);
                path.verticalLineTo(7.0F);
                path.curveToRelative(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                path.reflectiveCurveTo(5.0F, 4.79F, 5.0F, 7.0F);
                path.verticalLineToRelative(7.0F);
                path.horizontalLineTo(4.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.verticalLineToRelative(4.0F);
                path.horizontalLineToRelative(1.0F);
                path.verticalLineToRelative(1.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.horizontalLineToRelative(2.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.verticalLineToRelative(-1.0F);
                path.horizontalLineToRelative(1.0F);
                path.verticalLineToRelative(-4.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.horizontalLineTo(7.0F);
                path.verticalLineTo(7.0F);
                path.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                path.verticalLineToRelative(10.0F);
                path.curveToRelative(0.0F, 2.21F, 1.79F, 4.0F, 4.0F, 4.0F);
                path.reflectiveCurveToRelative(4.0F, -1.79F, 4.0F, -4.0F);
                path.verticalLineToRelative(-7.0F);
                path.horizontalLineToRelative(1.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.verticalLineTo(5.0F);
                path.horizontalLineTo(20.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, 0, fill);
                cableIcon = builder.build();
                VectorCache.cableIcon = cableIcon;
            }
            // For the test row, dirtyAll >> 6 & 0xe000 moves testing from bits 19-21 to the
            // loading slot. 0xdb0 also fills the description slot beside title and tag. dirty1 <<
            // 15 & 0x70000 lifts onTestConnection from bits 1-3 to the onClick slot.
            MediaSourceCard(dirtyAll >> 6 & 0xe000 | 0xdb0 | dirty1 << 15 & 0x70000, 64, onTestConnection, composer,
                    cableIcon, "Test connection", "Verify the server is reachable with your token.", "media_source_test",
                    testing, false);
            UiHelpers.Divider(null, composer, 0);
            ImageVector logoutIcon = IconRegistry.logoutIcon;
            if (logoutIcon == null) {
                VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.Logout", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                        0, true, 96);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidBrush fill = new SolidBrush(Colors.BLACK);
                IconPathBuilder path = new IconPathBuilder(0);
                path.moveTo(17.0F, 7.0F);
                path.lineToRelative(-1.41F, 1.41F);
                path.lineTo(18.17F, 11.0F);
                path.horizontalLineTo(8.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(10.17F);
                path.lineToRelative(-2.58F, 2.58F);
                path.lineTo(17.0F, 17.0F);
                path.lineToRelative(5.0F, -5.0F);
                path.close();
                path.moveTo(4.0F, 5.0F);
                path.horizontalLineToRelative(8.0F);
                path.verticalLineTo(3.0F);
                path.horizontalLineTo(4.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(14.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(8.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineTo(4.0F);
                path.verticalLineTo(5.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, 0, fill);
                logoutIcon = builder.build();
                IconRegistry.logoutIcon = logoutIcon;
            }
            // The sign-out row passes fixed flags and defaults 0, so destructive = true takes
            // effect. It has no description and never shows the spinner.
            MediaSourceCard(1797552, 0, onSignOut, composer, logoutIcon, "Sign out", null, "media_source_sign_out",
                    false, true);
            // Closes the section column opened with the card background.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SectionRestart(iconVec, iconTint, identity, serverUrl, syncing, testing,
                    libraryValue, libraryLoading, onSyncFromServer, onTestConnection, onChooseLibrary, onSignOut,
                    changed);
        }
    }

    /**
     * Lays out a badge, then a weighted column with the fixed name, the identity and the server
     * URL, each tagged for lookup.
     */
    public static final void PlexSourceHeader(ImageVector iconVec, long iconTint, String identity, String serverUrl,
            Composer composer, int changed) {
        composer.startRestartGroup(1018023620);
        int dirty = changed | (composer.changed("Plex") ? 4 : 2) | (composer.changed(iconVec) ? 32 : 16)
                | (composer.changedLong(iconTint) ? 256 : 128) | (composer.changed(identity) ? 2048 : 1024)
                | (composer.changed(serverUrl) ? 16384 : 8192);
        // Same five-slot skip rule as the picker: 9362 means every input is unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ModifierRoot modifier = ModifierRoot.EMPTY;
            Modifier rowModifier = Paddings.paddingAll(Sizes.fillMaxWidth(modifier, 1.0F), 16.0F);
            VerticalAlignment centerVertically = LayoutConstants.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier rowMaterialized = UiKit.materializeModifier(composer, rowModifier);
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeAction applyKeyHash = NodeOps.APPLY_KEY_HASH;
            NodeUpdater.apply(composer, applyKeyHash);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // dirty >> 3 aligns the icon slot (bits 4-6) with the badge's first slot and the tint
            // (bits 7-9) with its second; 0xd80 fills the slots of the two literal sizes.
            int shifted = dirty >> 3;
            ProviderIcon.SourceBadge(iconVec, iconTint, 40.0F, 20.0F, composer, shifted & 0x70 | (shifted & 0xe | 0xd80));
            UiHelpers.Spacer(composer, Sizes.size(modifier, 12.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, LayoutConstants.START,
                    composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
            Modifier columnModifier = UiKit.materializeModifier(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocalMap);
            LayoutHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, columnModifier);
            LocalKey typographyKey = TypographyKt.LocalTypography;
            TextStyleSpec titleStyle = ((TypeScale) composer.readLocal(typographyKey)).title;
            LocalKey colorsKey = AppColorsKt.LocalAppColors;
            long primary = ((AppColors) composer.readLocal(colorsKey)).textPrimary;
            Texts.Text("Plex", UiUtils.testTag(modifier, "media_source_name"), primary, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, titleStyle, composer, dirty & 0xe | 0x30, 0, 131064);
            TextStyleSpec bodyStyle = ((TypeScale) composer.readLocal(typographyKey)).body;
            long secondary = ((AppColors) composer.readLocal(colorsKey)).textSecondary;
            // dirty >> 9 & 0xe moves the identity slot (bits 10-12) into Text's first slot.
            Texts.Text(identity, UiUtils.testTag(Paddings.paddingEdges(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13),
                    "media_source_identity"), secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                    dirty >> 9 & 0xe | 0x30, 0, 131064);
            TextStyleSpec captionStyle = ((TypeScale) composer.readLocal(typographyKey)).caption;
            long captionColor = ((AppColors) composer.readLocal(colorsKey)).textSecondary;
            // dirty >> 12 & 0xe does the same for the server URL slot (bits 13-15).
            Texts.Text(serverUrl, UiUtils.testTag(Paddings.paddingEdges(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13),
                    "media_source_server_url"), captionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle,
                    composer, dirty >> 12 & 0xe | 0x30, 0, 131064);
            composer.endGroup(true);
            // The first endGroup closes the text column, the second the header row.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HeaderRestart(iconVec, iconTint, identity, serverUrl, changed);
        }
    }

    public static final void MediaSourcesScreen(Function0 onBack, Function0 onSourceChanged,
            Function0 onOpenLegacy, Function0 onSignedOut, RefreshContext viewModel, Composer composer,
            int changed) {
        composer.startRestartGroup(-576537342);
        // 0x2000 pre-fills the view model's slot (bits 13-15) because the view model is settled in
        // the defaults block rather than compared; the slot is cleared again with ~0xe000.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2)
                | (composer.changedInstance(onSourceChanged) ? 32 : 16)
                | (composer.changedInstance(onOpenLegacy) ? 256 : 128)
                | (composer.changedInstance(onSignedOut) ? 2048 : 1024) | 0x2000;
        RefreshContext resolvedViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // startDefaults/endDefaults bracket the default-argument work so it can be skipped as
            // a unit.
            composer.startDefaults();
            int dirtyDefaults;
            RefreshContext screenViewModel;
            // During a forced restart with valid defaults, the previous evaluation is reused and
            // the view model passed in, the one stored by the restart block, is kept. Otherwise a
            // view model is looked up from the current store owner.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty & ~0xe000;
                screenViewModel = viewModel;
            } else {
                // Default ViewModel, resolved from the current ViewModelStoreOwner.
                StoreOwner owner = OwnerLocals.current(composer);
                if (owner == null) {
                    // Without a store owner no view model can be resolved, so composition of this
                    // screen stops here.
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory and creation extras come from the owner's defaults; the lookup
                // returns the RefreshContext scoped to that owner.
                ModelFactory factory = UiUtils.resolveFactory(OwnerDefaults.defaultFactory(owner), composer);
                CreationExtrasBag extras = OwnerDefaults.defaultExtras(owner);
                screenViewModel = (RefreshContext) ViewModelLookup.getViewModel(
                        ClassRefs.kotlinClass(RefreshContext.class), owner, factory, extras, composer);
                dirtyDefaults = dirty & ~0xe000;
            }
            composer.endDefaults();
            // Reading uiState's value below subscribes this scope, so each new emitted state
            // recomposes the screen.
            ObservedState uiState = UiHelpers.collectAsState(screenViewModel.state, composer);
            Object hostSlot = composer.rememberedValue();
            Object emptySlot = ComposerSentinel.EMPTY;
            if (hostSlot == emptySlot) {
                // One message host per screen instance. The same object reaches the effect and the
                // scaffold's message slot.
                hostSlot = new MessageHost();
                composer.updateRememberedValue(hostSlot);
            }
            MessageHost messageHost = (MessageHost) hostSlot;
            Object pendingSlot = composer.rememberedValue();
            if (pendingSlot == emptySlot) {
                // The sign-out flag starts false. The content lambda receives it and can set it,
                // and the dialog actions below are given it.
                pendingSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pendingSlot);
            }
            MutableValue signOutPending = (MutableValue) pendingSlot;
            ServerType serverType = ((SettingsState) uiState.getValue()).serverType;
            (serverType == null ? ServerType.PLEX : serverType).provider();
            // The 48 flags fill the host's slot, so the effect never treats the remembered host as
            // changed and only compares the view model.
            MediaSourceEffects(screenViewModel, messageHost, composer, 48);
            // dirtyDefaults << 6 & 0x380 moves onBack's slot (bits 1-3) to the scaffold's
            // third-parameter slot. The content lambda closes over the view model,
            // onSourceChanged, the collected state, the sign-out flag and onOpenLegacy.
            ScreenComposables.SettingsScaffold("Media sources", "settings_media_sources_title", onBack,
                    ScreenComposables.composableLambda(-1588626308, new MessageHostSlot(messageHost, 1), composer),
                    ScreenComposables.composableLambda(1146983744, new ComposeLambda(screenViewModel,
                            onSourceChanged, uiState, signOutPending, onOpenLegacy, 2), composer),
                    composer, dirtyDefaults << 6 & 0x380 | 0x6c36, 0);
            // The dialog is composed only while the flag is true.
            if ((Boolean) signOutPending.getValue()) {
                composer.startReplaceGroup(-45034969);
                // onSignedOut's slot is bits 10-12; 2048 means it changed, so the confirm action
                // capturing it is rebuilt.
                int confirmChanged = (dirtyDefaults & 0x1c00) == 2048 ? 1 : 0;
                Object confirmSlot = composer.rememberedValue();
                if (confirmChanged != 0 || confirmSlot == emptySlot) {
                    confirmSlot = new ConfirmAction(onSignedOut, signOutPending, 1);
                    composer.updateRememberedValue(confirmSlot);
                }
                Function0 onConfirm = (Function0) confirmSlot;
                Object dismissSlot = composer.rememberedValue();
                // The dismiss action depends only on the remembered flag, which never changes
                // identity, so it is built once.
                if (dismissSlot == emptySlot) {
                    dismissSlot = new StateResetAction(signOutPending, 22);
                    composer.updateRememberedValue(dismissSlot);
                }
                // 384 fills the dialog's onDismiss slot, matching the fact that the dismiss action
                // is remembered once.
                PlexSignOutDialog(onConfirm, (Function0) dismissSlot, composer, 384);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-44795680);
                composer.endGroup(false);
            }
            // Each field is read from the current state value, so the picker reflects the latest
            // libraries, selection and loading flag.
            if (((SettingsState) uiState.getValue()).pickerOpen) {
                composer.startReplaceGroup(-44751815);
                List libraries = ((SettingsState) uiState.getValue()).libraries;
                String selectedKey = ((SettingsState) uiState.getValue()).selectedKey;
                boolean loading = ((SettingsState) uiState.getValue()).loading;
                boolean viewModelChanged = composer.changedInstance(screenViewModel);
                Object selectSlot = composer.rememberedValue();
                if (!viewModelChanged && selectSlot != emptySlot) {
                    resolvedViewModel = screenViewModel;
                } else {
                    resolvedViewModel = screenViewModel;
                    // Method references are bound to the current view model instance and rebuilt
                    // if a different instance appears, so callbacks never reach an old one.
                    BoundMethodReference selectRef = new BoundMethodReference(1, resolvedViewModel, RefreshContext.class,
                            "selectLibrary", "selectLibrary(Ljava/lang/String;)V", 0, 0, 24);
                    composer.updateRememberedValue(selectRef);
                    selectSlot = selectRef;
                }
                ValueCallback onSelect = (ValueCallback) selectSlot;
                boolean closeChanged = composer.changedInstance(resolvedViewModel);
                Object closeSlot = composer.rememberedValue();
                if (closeChanged || closeSlot == emptySlot) {
                    BoundActionReference closeRef = new BoundActionReference(0, resolvedViewModel, RefreshContext.class,
                            "closeLibraryPicker", "closeLibraryPicker()V", 0, 0, 13);
                    composer.updateRememberedValue(closeRef);
                    closeSlot = closeRef;
                }
                // Passing 0 makes LibraryPicker compare every argument itself.
                LibraryPicker(libraries, selectedKey, loading, onSelect, (Function0) closeSlot, composer, 0);
                composer.endGroup(false);
            } else {
                resolvedViewModel = screenViewModel;
                composer.startReplaceGroup(-44468320);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
            // When skipped, the caller's view model is carried into the restart block unchanged.
            resolvedViewModel = viewModel;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved view model, so a forced restart with valid
            // defaults reuses it instead of looking it up again.
            scope.updateBlock = new ComposeLambda(onBack, onSourceChanged, onOpenLegacy, onSignedOut, resolvedViewModel,
                    changed);
        }
    }

    /** Plex sign-out confirmation dialog. */
    public static final void PlexSignOutDialog(Function0 onConfirm, Function0 onDismiss, Composer composer,
            int changed) {
        // Shows a confirmation dialog with confirm and dismiss buttons, a title and a body text.
        // Dismissing from outside the buttons also calls onDismiss.
        composer.startRestartGroup(-42369956);
        // Only the fixed name literal and onConfirm are compared here. onDismiss's slot (bits 7-9)
        // comes from the caller, and MediaSourcesScreen fills it with 384.
        int dirty = changed | (composer.changed("Plex") ? 4 : 2) | (composer.changedInstance(onConfirm) ? 32 : 16);
        // 0x93 masks the force bit and three slot low bits; 2 + 16 + 128 = 146 is the
        // all-unchanged value.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Each button slot wraps its callback in a composable lambda. The fixed keys keep
            // these lambdas at stable positions across recompositions.
            UiKit.AlertDialog(onDismiss,
                    ScreenComposables.composableLambda(-266244444, new ButtonSlot(8, onConfirm), composer), null,
                    ScreenComposables.composableLambda(78583718, new ButtonSlot(9, onDismiss), composer),
                    ScreenComposables.composableLambda(423411880, new StaticComposable(7), composer),
                    StaticSlots.signOutDialogText, null, 0L, 0L, 0L, 0L, null, composer, 1772598);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores both callbacks and the original changed value.
            scope.updateBlock = new DialogRestart((Object) onConfirm, (Object) onDismiss, changed, 6);
        }
    }
}
