/*
 * Packs the arguments of several composable calls into one Function2 and runs one of them when
 * invoked with a Composer and an Integer flag word. The variant field picks the branch in invoke.
 * The constructors place their arguments into first through fourth and callback in a different
 * order for each variant, and invoke casts them back from the same positions. Most branches
 * forward to another composable with a fixed flag constant. Variants 3 and 7 build layout nodes
 * inline and cache lambdas in the composer's remembered slots.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ComposeLambda implements Function2 {

    /**
     * Values 0 through 8 have their own case in invoke, and any other value falls to the default
     * branch.
     */
    public final int variant;
    /**
     * first through fourth and callback are untyped slots whose contents depend on variant; a cast
     * in invoke that doesn't match what the constructor stored fails with ClassCastException.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;
    /**
     * Typed as Function so that either a Function0 or a Function1 can be stored here, depending on
     * the constructor.
     */
    public final Function callback;

    /**
     * Fixes variant 3: a modifier, a flag, a content block, a slot, and a Function0 that the slot
     * receives in invoke.
     */
    public ComposeLambda(Modifier colorScheme, MutableFlag mutableFlag, mk0 content, uy slot, Function0 contentSlot) {
        this.variant = 3;
        this.first = colorScheme;
        this.second = mutableFlag;
        this.third = content;
        this.fourth = slot;
        this.callback = contentSlot;
    }

    /**
     * Fixes variant 7. first is the RefreshContext whose methods become callbacks, second is the
     * observed settings state, and third is the value wrapped by the yg lambda. fourth is the Rich
     * metadata action and callback is the Plex sign-in action.
     */
    public ComposeLambda(RefreshContext refreshContext, Function0 contentSlot, ObservedState mutableFlag, MutableValue mutableFlag2, Function0 contentSlot2, int mask) {
        this.variant = 7;
        this.first = refreshContext;
        this.callback = contentSlot;
        this.second = mutableFlag;
        this.third = mutableFlag2;
        this.fourth = contentSlot2;
    }

    /**
     * Generic form where the Function0 goes into callback and the trailing function into fourth,
     * with variant supplied by the caller; it matches branches 2 and 6, which read callback as a
     * Function0.
     */
    public ComposeLambda(Object first, Function0 contentSlot, Object second, Object third, Function function, int mask, int variant) {
        this.variant = variant;
        this.first = first;
        this.callback = contentSlot;
        this.second = second;
        this.third = third;
        this.fourth = function;
    }

    /**
     * Generic form that stores arguments in declaration order with the trailing function in
     * callback, which matches branches 0, 1 and 4 and the default branch.
     */
    public ComposeLambda(Object first, Object second, Object third, Object fourth, Function function, int mask, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.callback = function;
    }

    /**
     * Fixes variant 5; text goes into second and the Function1 into first, and invoke reverses
     * this so that di2.b receives the text first.
     */
    public ComposeLambda(String text, Function1 dbTask, cv0 options, Function0 contentSlot, Function0 contentSlot2, int mask) {
        this.variant = 5;
        this.second = text;
        this.first = dbTask;
        this.third = options;
        this.callback = contentSlot;
        this.fourth = contentSlot2;
    }

    /**
     * Fixes variant 8: the four Function0 values fill callback, first, second and third, and the
     * RefreshContext goes to fourth, matching the order MediaSourcesScreen takes them.
     */
    public ComposeLambda(Function0 contentSlot, Function0 contentSlot2, Function0 contentSlot3, Function0 contentSlot4, RefreshContext refreshContext, int mask) {
        this.variant = 8;
        this.callback = contentSlot;
        this.first = contentSlot2;
        this.second = contentSlot3;
        this.third = contentSlot4;
        this.fourth = refreshContext;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawFlags) {
        // Compared with composer.L() results: when they are equal the branch builds the object and
        // stores it with h0, so later passes reuse the stored instance.
        Object empty = em0.a;
        Unit unit = Unit.INSTANCE;
        int flags = ((Integer) rawFlags).intValue();
        switch (this.variant) {
            case 0:
                xb0.q((ThemeState) this.first, (String) this.second, (String) this.third, (String) this.fourth, (Function0) this.callback, (Composer) rawComposer, FlagUtils.Y(3121));
                return unit;
            case 1:
                y64.d((Function2) this.first, (Function2) this.second, (mk0) this.third, (Function2) this.fourth, (Function2) this.callback, (Composer) rawComposer, FlagUtils.Y(385));
                return unit;
            case 2:
                l43.b((t9) this.first, (Function0) this.callback, (y94) this.second, (xn5) this.third, (Function0) this.fourth, (Composer) rawComposer, FlagUtils.Y(1));
                return unit;
            case 3:
                Modifier colorScheme = (Modifier) this.first;
                Composer composer = (Composer) rawComposer;
                // Bit 0 of flags, and whether the low two bits differ from 2, go to composer.O.
                // When O returns false, R is called and nothing is emitted; for example flags = 2
                // gives O(0, false).
                if (!composer.O(flags & 1, (flags & 3) != 2)) {
                    composer.R();
                    break;
                } else {
                    MutableFlag mutableFlag = (MutableFlag) this.second;
                    // The ah wrapper around the flag is created once and kept by the composer, so
                    // ll6.X receives the same function instance on later passes.
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new ah(mutableFlag, 6);
                        composer.h0(remembered);
                    }
                    Modifier modifier = ll6.X(colorScheme, (Function1) remembered);
                    v63 providerValues = l20.d(HeaderKeys.s, true);
                    // Long.hashCode folds the 64-bit T into an int by XORing its high and low
                    // halves; the result is recorded as the node's key hash below.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    n34 compositionLocalMap = composer.l();
                    Modifier materialized = q40.F(composer, modifier);
                    yl0.c.getClass();
                    bn0 nodeFactory = xl0.b;
                    // a0 opens the node here and p(true) at the end of this branch closes it after
                    // the children; the sync card and enrichment blocks in variant 7 use the same
                    // pairing.
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    // Node properties are recorded in the order policy, locals, key hash, the h
                    // effect, then modifier. The sync card block repeats this order, and the
                    // enrichment block hands the hash setter and effect to jd3.u at the same
                    // point.
                    ComposeUtils.recordIfChanged(xl0.f, composer, providerValues);
                    ComposeUtils.recordIfChanged(xl0.e, composer, compositionLocalMap);
                    Integer boxedHash = compositeKeyHash;
                    ComposeUtils.recordIfChanged(xl0.g, composer, boxedHash);
                    ComposeUtils.recordEffect(composer, xl0.h);
                    ComposeUtils.recordIfChanged(xl0.d, composer, materialized);
                    ((mk0) this.third).p(composer, 0);
                    ((uy) this.fourth).b((Function0) this.callback, composer, 6);
                    composer.p(true);
                    break;
                }
            case 4:
                ha4.e((ti5) this.first, (ViewModelActionLambda) this.second, (StateActionTask) this.third, (StateActionTask) this.fourth, (Function0) this.callback, (Composer) rawComposer, FlagUtils.Y(1));
                return unit;
            case 5:
                di2.b((String) this.second, (Function1) this.first, (cv0) this.third, (Function0) this.callback, (Function0) this.fourth, (Composer) rawComposer, FlagUtils.Y(1));
                return unit;
            case 6:
                fd3.a((h34) this.first, (Function0) this.callback, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Composer) rawComposer, FlagUtils.Y(1));
                return unit;
            case 7:
                Composer composer2 = (Composer) rawComposer;
                if (!composer2.O(flags & 1, (flags & 3) != 2)) {
                    composer2.R();
                    break;
                } else {
                    // The settings state is read from the ObservedState again at each use.
                    // connected chooses between the full settings body and a single Plex sign-in
                    // entry.
                    if (((SettingsState) ((ObservedState) this.second).getValue()).connected) {
                        // Each branch opens a group with X and its own constant and closes it with
                        // p(false) at its end, which keeps the two layouts in separate groups.
                        composer2.X(-1720172531);
                        ScreenComposables.e("Connected", null, composer2, 6, 2);
                        ThemeState themeState = h37.A();
                        long iconTint = ((fi4) composer2.j(gi4.a)).r;
                        String rawTitle = ((SettingsState) ((ObservedState) this.second).getValue()).identity;
                        // A missing identity or server URL is shown as an em dash rather than
                        // passing null on.
                        String title = rawTitle == null ? "—" : rawTitle;
                        String rawSubtitle = ((SettingsState) ((ObservedState) this.second).getValue()).serverUrl;
                        ImageVector themeState2 = (ImageVector) themeState;
                        String subtitle = rawSubtitle == null ? "—" : rawSubtitle;
                        boolean firstToggle = ((SettingsState) ((ObservedState) this.second).getValue()).syncing;
                        boolean secondToggle = ((SettingsState) ((ObservedState) this.second).getValue()).testing;
                        SettingsState state = (SettingsState) ((ObservedState) this.second).getValue();
                        boolean loading = state.loading;
                        String libraryName = state.libraryName;
                        // If loading with no name, the label is Loading…; otherwise a present name
                        // wins, then Pick a library if the list is non-empty, else the em dash.
                        // For example, loading=true with a name shows the name, and loading=false,
                        // no name and an empty list shows the dash.
                        String libraryLabel = "—";
                        if (!loading || libraryName != null) {
                            if (libraryName != null) {
                                libraryLabel = libraryName;
                            } else if (!state.libraries.isEmpty()) {
                                libraryLabel = "Pick a library";
                            }
                        } else {
                            libraryLabel = "Loading…";
                        }
                        boolean loadingNow = ((SettingsState) ((ObservedState) this.second).getValue()).loading;
                        RefreshContext refreshContext = (RefreshContext) this.first;
                        // Each oe4 is a cached reference to one RefreshContext method. It is
                        // rebuilt when h returns true for the context or the slot is still empty,
                        // so a new context yields new callbacks.
                        boolean changed = composer2.h(refreshContext);
                        Object onRefresh = composer2.L();
                        if (changed || onRefresh == empty) {
                            oe4 reference = new oe4(0, refreshContext, RefreshContext.class, "refreshFromServer", "refreshFromServer()V", 0, 0, 9);
                            composer2.h0(reference);
                            onRefresh = reference;
                        }
                        RefreshContext refreshContext2 = (RefreshContext) this.first;
                        boolean changed2 = composer2.h(refreshContext2);
                        Object onTestConnection = composer2.L();
                        if (changed2 || onTestConnection == empty) {
                            oe4 reference2 = new oe4(0, refreshContext2, RefreshContext.class, "testConnection", "testConnection()V", 0, 0, 10);
                            composer2.h0(reference2);
                            onTestConnection = reference2;
                        }
                        RefreshContext refreshContext3 = (RefreshContext) this.first;
                        boolean changed3 = composer2.h(refreshContext3);
                        Object onPickLibrary = composer2.L();
                        if (changed3 || onPickLibrary == empty) {
                            oe4 reference3 = new oe4(0, refreshContext3, RefreshContext.class, "openLibraryPicker", "openLibraryPicker()V", 0, 0, 11);
                            composer2.h0(reference3);
                            onPickLibrary = reference3;
                        }
                        // Unlike the references above, this yg lambda is built only when the slot
                        // is empty; nothing checks whether the MutableValue has changed.
                        MutableValue mutableFlag3 = (MutableValue) this.third;
                        Object onStateAction = composer2.L();
                        if (onStateAction == empty) {
                            onStateAction = new yg(mutableFlag3, 21);
                            composer2.h0(onStateAction);
                        }
                        // The two booleans go in the order syncing then testing, followed by the
                        // library label and the loading flag read again from state.
                        MediaSourceSettingsKt.PlexMediaSourceSection(themeState2, iconTint, title, subtitle, firstToggle, secondToggle, libraryLabel, loadingNow, (Function0) onRefresh, (Function0) onTestConnection, (Function0) onPickLibrary, (Function0) onStateAction, composer2, 0);
                        ScreenComposables.e("Background", null, composer2, 6, 2);
                        // The sync card node is built from this modifier and closed by p(true)
                        // after its toggle.
                        Modifier syncCardModifier = CursorUtils.W(mi5.c(cj3.b, 1.0f), "background_sync_card");
                        uh0 syncCardPolicy = sh0.a(ml.c, HeaderKeys.E, composer2, 0);
                        int syncCardHash = Long.hashCode(composer2.T);
                        n34 syncCardLocals = composer2.l();
                        Modifier syncCardMaterialized = q40.F(composer2, syncCardModifier);
                        yl0.c.getClass();
                        // The factory and the four setters are kept in locals so that the
                        // enrichment block below reuses the same ones.
                        bn0 columnNodeFactory = xl0.b;
                        composer2.a0();
                        if (composer2.S) {
                            composer2.k(columnNodeFactory);
                        } else {
                            composer2.k0();
                        }
                        ci policySetter = xl0.f;
                        ComposeUtils.recordIfChanged(policySetter, composer2, syncCardPolicy);
                        ci localsSetter = xl0.e;
                        ComposeUtils.recordIfChanged(localsSetter, composer2, syncCardLocals);
                        ci hashSetter = xl0.g;
                        Integer boxedSyncCardHash = syncCardHash;
                        ComposeUtils.recordIfChanged(hashSetter, composer2, boxedSyncCardHash);
                        ac hashEffect = xl0.h;
                        ComposeUtils.recordEffect(composer2, hashEffect);
                        ci modifierSetter = xl0.d;
                        ComposeUtils.recordIfChanged(modifierSetter, composer2, syncCardMaterialized);
                        // The boxed Boolean, null included, is passed to the toggle unchanged.
                        Boolean backgroundSync = ((SettingsState) ((ObservedState) this.second).getValue()).backgroundSync;
                        RefreshContext refreshContext4 = (RefreshContext) this.first;
                        boolean changed4 = composer2.h(refreshContext4);
                        Object onBackgroundSyncChange = composer2.L();
                        if (changed4 || onBackgroundSyncChange == empty) {
                            // Unlike the no-argument oe4 references, this wrapper has arity 1
                            // because setBackgroundSyncEnabled takes the new boolean, as its (Z)V
                            // signature shows.
                            onBackgroundSyncChange = new ViewModelActionLambda(1, refreshContext4, RefreshContext.class, "setBackgroundSyncEnabled", "setBackgroundSyncEnabled(Z)V", 0, 0, 23);
                            composer2.h0(onBackgroundSyncChange);
                        }
                        ScreenComposables.c("Sync in background", "Checks for new episodes every 2 hours. Keeps Recently Added current.", "background_sync_toggle", null, 0L, null, backgroundSync, (Function1) onBackgroundSyncChange, composer2, 390, 56);
                        composer2.p(true);
                        ScreenComposables.e("Enrichment", null, composer2, 6, 2);
                        Modifier enrichmentPadding = h37.J(mi5.c(cj3.b, 1.0f), 16.0f, 0.0f, 2);
                        lo5 colorsLocal = kh0.a;
                        // The enrichment card modifier takes the theme's surfaceContainerHigh
                        // color and a zz4 shape built from 16f.
                        Modifier enrichmentModifier = lp6.l(enrichmentPadding, ((ColorScheme) composer2.j(colorsLocal)).surfaceContainerHigh, zz4.a(16.0f));
                        uh0 enrichmentPolicy = sh0.a(ml.c, HeaderKeys.E, composer2, 0);
                        int enrichmentHash = Long.hashCode(composer2.T);
                        n34 enrichmentLocals = composer2.l();
                        Modifier enrichmentMaterialized = q40.F(composer2, enrichmentModifier);
                        composer2.a0();
                        if (composer2.S) {
                            composer2.k(columnNodeFactory);
                        } else {
                            composer2.k0();
                        }
                        ComposeUtils.recordIfChanged(policySetter, composer2, enrichmentPolicy);
                        ComposeUtils.recordIfChanged(localsSetter, composer2, enrichmentLocals);
                        jd3.u(enrichmentHash, composer2, hashSetter, composer2, hashEffect);
                        ComposeUtils.recordIfChanged(modifierSetter, composer2, enrichmentMaterialized);
                        // The icon vector is built once and stored in the static
                        // UpNextUi.upNextIcon, and later compositions read it from there.
                        ThemeState icon = UpNextUi.upNextIcon;
                        if (icon == null) {
                            tb2 builder = new tb2("AutoMirrored.Filled.Notes", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                            int fillType = lc6.a;
                            SolidBrush solidColor = new SolidBrush(yg0.b);
                            e24 path = new e24(0);
                            path.n(3.0f, 18.0f);
                            path.k(12.0f);
                            path.r(-2.0f);
                            path.l(3.0f, 16.0f);
                            path.r(2.0f);
                            path.f();
                            path.n(3.0f, 6.0f);
                            path.r(2.0f);
                            path.k(18.0f);
                            path.l(21.0f, 6.0f);
                            path.l(3.0f, 6.0f);
                            path.f();
                            path.n(3.0f, 13.0f);
                            path.k(18.0f);
                            path.r(-2.0f);
                            path.l(3.0f, 11.0f);
                            path.r(2.0f);
                            path.f();
                            tb2.a(builder, path.a, 0, solidColor);
                            icon = builder.b();
                            UpNextUi.upNextIcon = icon;
                        }
                        long accentColor = ((ColorScheme) composer2.j(colorsLocal)).primary;
                        ScreenComposables.d(icon, accentColor, "Rich metadata", "Transcripts & show notes from the edge API.", (Function0) this.fourth, "media_source_rich_metadata", null, false, 0L, null, composer2, 200064, 960);
                        composer2.p(true);
                        // BatteryOptimizationPrompt receives the state's batteryHintDismissed
                        // value as its first argument.
                        boolean batteryHintVisible = ((SettingsState) ((ObservedState) this.second).getValue()).batteryHintDismissed;
                        RefreshContext refreshContext5 = (RefreshContext) this.first;
                        boolean changed5 = composer2.h(refreshContext5);
                        Object onDismissBatteryHint = composer2.L();
                        if (changed5 || onDismissBatteryHint == empty) {
                            oe4 reference4 = new oe4(0, refreshContext5, RefreshContext.class, "dismissBatteryHint", "dismissBatteryHint()V", 0, 0, 12);
                            composer2.h0(reference4);
                            onDismissBatteryHint = reference4;
                        }
                        MediaSourceSettingsKt.BatteryOptimizationPrompt(batteryHintVisible, (Function0) onDismissBatteryHint, composer2, 0);
                        composer2.p(false);
                    } else {
                        // When not connected, only a section header and a Plex entry are shown,
                        // and the entry runs callback.
                        composer2.X(-1716942052);
                        ScreenComposables.e("Available sources", null, composer2, 6, 2);
                        ThemeState themeState6 = h37.A();
                        long plexTint = ((fi4) composer2.j(gi4.a)).r;
                        Function0 contentSlot = (Function0) this.callback;
                        ScreenComposables.d(themeState6, plexTint, "Plex", "Sign in with your Plex account.", contentSlot, "media_source_connect_plex", null, false, 0L, null, composer2, 200064, 960);
                        composer2.p(false);
                    }
                    break;
                }
            case 8:
                MediaSourceSettingsKt.MediaSourcesScreen((Function0) this.callback, (Function0) this.first, (Function0) this.second, (Function0) this.third, (RefreshContext) this.fourth, (Composer) rawComposer, FlagUtils.Y(1));
                return unit;
            default:
                // Any variant outside 0 to 8 lands here and reads first as StorageState.
                ue5.f((StorageState) this.first, (Function0) this.callback, (Function0) this.second, (Function0) this.third, (Function1) this.fourth, (Composer) rawComposer, FlagUtils.Y(3457));
                return unit;
        }
        // Reached only through break from variants 3 and 7, either after composer.R() or after
        // their content was emitted.
        return unit;
    }
}
