/*
 * Composes a player screen around PodcastDownloadViewModel. PlayerScreen gets the view model from
 * the current ViewModelStoreOwner, collects its flows into state and keeps a saveable sheetVisible
 * flag. It builds a box that holds the caller's controls content, which receives a cached
 * PlayerNavigation, and ProgressSlider, whose two animated layers show or hide with that flag. It
 * then hands the flag to backHandler. Action bundles of method references to the view model are
 * cached in composer slots and rebuilt when f(viewModel) fires or the slot is still EMPTY.
 * PlayerOverlay draws a translucent black clickable box.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import java.util.List;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class PlayerScreenKt {

    /**
     * Easing for both enter transitions in ProgressSlider, the fade and the slide, each paired
     * with a duration argument of 500.
     */
    public static final CubicBezierEasing ENTER_EASING;

    /**
     * Easing for both exit transitions in ProgressSlider, each paired with a duration argument of
     * 450.
     */
    public static final CubicBezierEasing EXIT_EASING;

    static {
        ENTER_EASING = new CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f);
        EXIT_EASING = new CubicBezierEasing(0.3f, 0.0f, 0.8f, 0.15f);
    }

    /**
     * Runs two animatedVisibility calls keyed on the same flag. The first fades a composable
     * lambda built from playerControlsContent. The second slides pinnedPodcastsContent in and out.
     * Both calls share the same flags value.
     */
    public static final void ProgressSlider(
        boolean progressSliderVisible,
        Function0 playerControlsContent,
        Content pinnedPodcastsContent,
        Composer nullableComposer2,
        int i2
    ) {
        nullableComposer2.Y(1201392461);
        // g contributes 4 or 2, and h contributes 32 or 16. With i2 = 0 and both checks false,
        // dirty is 2 | 16 = 18, and 18 & 0x93 = 18, which is not 146, so the second argument to O
        // is true. That argument is false only when dirty has bits 128, 16 and 2 set and bit 1
        // clear.
        int dirty = i2 | (nullableComposer2.g(progressSliderVisible) ? 4 : 2)
                | (nullableComposer2.h(playerControlsContent) ? 32 : 16);
        if (nullableComposer2.O(dirty & 1, (dirty & 0x93) != 146)) {
            CubicBezierEasing enterEasing = PlayerScreenKt.ENTER_EASING;
            EnterTransition fadeIn = Transitions.fadeIn(CoroutineUtils.tween(500, 2, enterEasing), 2);
            CubicBezierEasing exitEasing = PlayerScreenKt.EXIT_EASING;
            ExitTransition fadeOut = Transitions.fadeOut(CoroutineUtils.tween(450, 2, exitEasing), 2);
            Content controlsContent = ComposableLambdas.composableLambda(-1894782603,
                    new ContentLambda(1, playerControlsContent), nullableComposer2);
            // Keeps bits 2, 4 and 8 of dirty, which carry the result of g(progressSliderVisible),
            // and ORs in a fixed constant.
            int flags = dirty & 0xe | 0x30d80;
            CursorUtils.animatedVisibility(progressSliderVisible, null, fadeIn, fadeOut, null, controlsContent,
                    nullableComposer2, flags);
            TweenSpec enterSpec = CoroutineUtils.tween(500, 2, enterEasing);
            // The offset lambda is created, and passed to h0, only when the slot reads back as the
            // EMPTY sentinel; otherwise the earlier instance is reused. The exit side below
            // repeats this with its own slot.
            Object obj = nullableComposer2.L();
            Object empty = ComposerSentinels.EMPTY;
            if (obj == empty) {
                obj = new OffsetLambda(3);
                nullableComposer2.h0(obj);
            }
            Function1 enterOffset = (Function1) obj;
            // The enter and exit slides use the same kind of cached offset lambda and differ only
            // in the SlideOffsetLambda tag: 0 here, 1 for the exit side.
            SlideOffsetLambda enterSlide = new SlideOffsetLambda(0, enterOffset);
            // The TransitionData sets only the slide; the remaining parts are null.
            EnterTransition slideIn = new EnterTransition(
                    new TransitionData(null, new Slide(enterSlide, enterSpec), null, null, null, 125));
            TweenSpec exitSpec = CoroutineUtils.tween(450, 2, exitEasing);

            Object obj2 = nullableComposer2.L();
            if (obj2 == empty) {
                obj2 = new OffsetLambda(3);
                nullableComposer2.h0(obj2);
            }
            Function1 exitOffset = (Function1) obj2;
            SlideOffsetLambda exitSlide = new SlideOffsetLambda(1, exitOffset);
            CursorUtils.animatedVisibility(
                progressSliderVisible,
                null,
                slideIn,
                new ExitTransition(new TransitionData(null, new Slide(exitSlide, exitSpec), null, null, null, 125)),
                null,
                ComposableLambdas.composableLambda(956539294, new PinnedContentLambda(5, pinnedPodcastsContent),
                    nullableComposer2),
                nullableComposer2, flags
            );
        } else {
            nullableComposer2.R();
        }
        // Whichever branch ran, a non-null scope from r() gets a SliderRestartLambda holding the
        // original arguments, including i2 rather than dirty.
        RestartScope scope = nullableComposer2.r();
        if (scope != null) {
            scope.block = new SliderRestartLambda(progressSliderVisible, playerControlsContent, pinnedPodcastsContent,
                    i2, 0);
        }
    }

    public static final void PlayerScreen(
        Content playerControlsContent,
        Composer composer,
        int i
    ) {
        composer.Y(1780223134);
        int i3 = i & 1;
        // i3 is bit 1 of i and i2 is its low two bits, so the second argument to O is false only
        // when i & 3 equals 2.
        int i2 = i & 3;
        if (composer.O(i3, i2 != 2)) {
            ViewModelStoreOwner owner = ViewModelOwners.current(composer);
            // With no owner, the function calls Checks.fail and returns, which also skips the
            // restart-scope step at the end.
            if (owner == null) {
                Checks.fail(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelFactory factory = CursorUtils.rememberFactory(ViewModelDefaults.factory(owner), composer);
            CreationExtras creationExtras = ViewModelDefaults.creationExtras(owner);
            // The view model is fetched by its class through ViewModels.get, using the owner's
            // remembered factory and creation extras.
            PodcastDownloadViewModel viewModel = (PodcastDownloadViewModel) ViewModels.get(
                    KClasses.of(PodcastDownloadViewModel.class), owner, factory, creationExtras, composer);
            // These four collected states are passed on only to PlayerSheetContent inside
            // ProgressSlider.
            MutableFlag playerState = FlowStates.collectAsState(viewModel.playerState, composer);
            MutableFlag currentEpisodeState = FlowStates.collectAsState(viewModel.currentEpisode, composer);
            MutableFlag progressState = FlowStates.collectAsState(viewModel.playbackProgress, composer);
            MutableFlag sleepTimerState = FlowStates.collectAsState(viewModel.sleepTimer, composer);
            Object[] stateKeys = new Object[0];
            Object obj4 = composer.L();

            Object empty = ComposerSentinels.EMPTY;
            if (obj4 == empty) {
                obj4 = new StateInitLambda(19);
                composer.h0(obj4);
            }
            // Saveable sheet-visibility flag with an empty key array; StateInitLambda supplies its
            // initial value.
            MutableFlag sheetVisible = (MutableFlag) CoroutineUtils.rememberSaveable(stateKeys, (Function0) obj4,
                    composer);
            // PlayerControlsActions is rebuilt whenever f(viewModel) returns true or the slot is
            // still EMPTY, so the new instance binds its references to the view model passed in on
            // that pass.
            boolean viewModelChanged = composer.f(viewModel);
            Object obj3 = composer.L();

            if (viewModelChanged || obj3 == empty) {
                obj3 = new PlayerControlsActions(new FunctionReference(0, viewModel, PodcastDownloadViewModel.class,
                        "togglePlayPause", "togglePlayPause()V", 0, 0, 4),
                    new FunctionReference(0, viewModel, PodcastDownloadViewModel.class, "skipBack", "skipBack()V", 0, 0, 5),
                    new FunctionReference(0, viewModel, PodcastDownloadViewModel.class, "skipForward", "skipForward()V", 0,
                        0, 6),
                    new AdaptedFunctionReference(1, viewModel, PodcastDownloadViewModel.class, "seekTo", "seekTo(J)V", 0,
                        0, 4),
                    new AdaptedFunctionReference(1, viewModel, PodcastDownloadViewModel.class, "setScrubbing",
                        "setScrubbing(Z)V", 0, 0, 5),
                    new FunctionReference(0, viewModel, PodcastDownloadViewModel.class, "cycleSpeed", "cycleSpeed()V", 0,
                        0, 7),
                    new FunctionReference(0, viewModel, PodcastDownloadViewModel.class, "toggleSilenceSkip",
                        "toggleSilenceSkip()V", 0, 0, 8),
                    new FunctionReference(0, viewModel, PodcastDownloadViewModel.class, "toggleVolumeBoost",
                        "toggleVolumeBoost()V", 0, 0, 9),
                    new AdaptedFunctionReference(1, viewModel, PodcastDownloadViewModel.class, "seekToChapter",
                        "seekToChapter(J)V", 0, 0, 6),
                    new AdaptedFunctionReference(1, viewModel, PodcastDownloadViewModel.class, "toggleChapter",
                        "toggleChapter(I)V", 0, 0, 3));
                composer.h0(obj3);
            }

            PlayerControlsActions actions = (PlayerControlsActions) obj3;

            // Chapters and podcast info are read directly below to build the menu state on every
            // pass.
            MutableValue chaptersState = FlowStates.collectAsState(viewModel.chapters, composer);

            MutableValue podcastInfoState = FlowStates.collectAsState(viewModel.podcastInfo, composer);

            Object obj2 = composer.L();
            // Built only when the slot is EMPTY, and not rebuilt on f(viewModel). It wraps a
            // NavigateLambda over the view model and sheetVisible, plus a StateUpdateLambda over
            // sheetVisible.
            if (obj2 == empty) {
                obj2 = new PlayerNavigation(new NavigateLambda(11, viewModel, sheetVisible),
                    new StateUpdateLambda(sheetVisible, 4));
                composer.h0(obj2);
            }
            PlayerNavigation navigation = (PlayerNavigation) obj2;
            // Created fresh on every pass from the current chapters, podcast info and settings,
            // without caching.
            PlayerMenuState menuState = new PlayerMenuState((List) chaptersState.getValue(),
                    (PodcastInfo) podcastInfoState.getValue(), viewModel.settings.current());
            boolean viewModelChanged2 = composer.f(viewModel);
            Object obj5 = composer.L();

            if (viewModelChanged2 || obj5 == empty) {
                // Along with the view-model methods, the last reference targets
                // collapseAndOpenPodcast on the cached navigation, so the menu can reach
                // navigation.
                obj5 = new PlayerMenuActions(
                    new FunctionReference(0, viewModel, PodcastDownloadViewModel.class, "markCurrentEpisodeAsPlayed",
                            "markCurrentEpisodeAsPlayed()V", 0, 0, 10),
                    new AdaptedFunctionReference(1, viewModel, PodcastDownloadViewModel.class, "startSleepTimer",
                        "startSleepTimer(J)V", 0, 0, 7),
                    new FunctionReference(0, viewModel, PodcastDownloadViewModel.class, "startSleepTimerEndOfEpisode",
                        "startSleepTimerEndOfEpisode()V", 0, 0, 11),
                    new FunctionReference(0, viewModel, PodcastDownloadViewModel.class, "cancelSleepTimer",
                        "cancelSleepTimer()V", 0, 0, 12),
                    new AdaptedFunctionReference(1, viewModel, PodcastDownloadViewModel.class, "addCurrentEpisodeToPlaylist",
                        "addCurrentEpisodeToPlaylist(Ljava/lang/String;)V", 0, 0, 8),
                    new AdaptedFunctionReference(1, viewModel, PodcastDownloadViewModel.class, "createPlaylistWithCurrentEpisode",
                        "createPlaylistWithCurrentEpisode(Ljava/lang/String;)V", 0, 0, 9),
                    new FunctionReference(0, viewModel, PodcastDownloadViewModel.class, "resetPlaylistAction",
                        "resetPlaylistAction()V", 0, 0, 13),
                    new AdaptedFunctionReference(1, navigation, PlayerNavigation.class, "collapseAndOpenPodcast",
                        "collapseAndOpenPodcast(Ljava/lang/String;)V", 0, 0, 10));
                composer.h0(obj5);
            }

            PlayerMenuActions chapterActions = (PlayerMenuActions) obj5;

            Modifier boxModifier = ModifierDefaults.BASE;

            // From here to p(true), the box is assembled. Its measure policy is anchored at
            // TOP_START, and the measure policy, locals, key hash, init and resolved modifier are
            // applied in that order before the children are composed.
            LayoutPolicy measurePolicy = Boxes.measurePolicy(ComposeObject.TOP_START, false);
            int hashCode = Long.hashCode(composer.T);
            LocalMap localValues = composer.l();
            Modifier resolvedModifier = NodeHelpers.materialize(composer, boxModifier);
            UiNodes.companion.getClass();
            NodeFactory nodeFactory = UiNodeSetters.CONSTRUCTOR;
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            ComposeUtils.set(UiNodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeUtils.set(UiNodeSetters.SET_LOCALS, composer, localValues);
            Integer keyHash = hashCode;
            ComposeUtils.set(UiNodeSetters.SET_KEY_HASH, composer, keyHash);
            ComposeUtils.update(composer, UiNodeSetters.NODE_INIT);
            ComposeUtils.set(UiNodeSetters.SET_MODIFIER, composer, resolvedModifier);
            // The controls content receives the cached navigation object as its first argument.
            playerControlsContent.invoke(navigation, composer, 54);
            // ProgressSlider gets the current sheet flag and a StateUpdateLambda that is rebuilt
            // when f(sheetVisible) fires. It also gets a sheet lambda holding the actions, menu
            // state, menu actions, view model, navigation and the four collected states.
            boolean visible = (Boolean) sheetVisible.getValue();
            boolean sheetChanged = composer.f(sheetVisible);
            Object obj6 = composer.L();

            if (sheetChanged || obj6 == empty) {
                obj6 = new StateUpdateLambda(sheetVisible, 5);
                composer.h0(obj6);
            }

            PlayerScreenKt.ProgressSlider(visible, (Function0) obj6, ComposableLambdas.composableLambda(
                    -1555940334, new PlayerSheetContent(actions, menuState, chapterActions, viewModel, sheetVisible,
                        navigation, playerState, currentEpisodeState, progressState, sleepTimerState), composer),
                composer, 384);
            composer.p(true);
            // After the box is closed, backHandler receives the flag again together with a third
            // StateUpdateLambda over sheetVisible, cached the same way with its own tag.
            boolean visibleForBack = (Boolean) sheetVisible.getValue();
            boolean sheetChanged2 = composer.f(sheetVisible);
            Object obj7 = composer.L();

            if (sheetChanged2 || obj7 == empty) {
                obj7 = new StateUpdateLambda(sheetVisible, 6);
                composer.h0(obj7);
            }
            CursorUtils.backHandler(visibleForBack, (Function0) obj7, composer, 0);
        } else {
            composer.R();
        }
        // As in ProgressSlider, the restart lambda keeps the original i.
        RestartScope scope = composer.r();
        if (scope != null) {
            scope.block = new ScreenRestartLambda(playerControlsContent, i, 1);
        }
    }

    /**
     * Draws a box over ModifierDefaults.BASE filled with black at 0.32 alpha on a rectangle shape.
     * It is made clickable with the interaction source and the content function passed to
     * Clickables.clickable.
     */
    public static final void PlayerOverlay(
        Function0 content,
        Composer composer,
        int i
    ) {
        composer.Y(1406518525);
        // Uses the same scheme as ProgressSlider with one tracked argument: h(content) adds 4 or
        // 2, and the second argument to O is false only when dirty & 3 equals 2.
        int dirty = (composer.h(content) ? 4 : 2) | i;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = composer.L();

            // Uses the slot value when one is present; when the slot is EMPTY, a fresh source
            // comes from MiscUtils.interactionSource.
            lm3 visible =
                    (lm3) (remembered == ComposerSentinels.EMPTY ? MiscUtils.interactionSource(composer) : remembered);

            Boxes.box(Clickables.clickable(
                    Backgrounds.background(ModifierDefaults.BASE, Colors.withAlpha(0.32f, Colors.BLACK),
                        SharedInstances.RECTANGLE_SHAPE),
                    visible, null, false, null, content, 28), composer, 0);
        } else {
            composer.R();
        }

        RestartScope scope = composer.r();
        if (scope != null) {
            scope.block = new OverlayRestartLambda(content, i, 0);
        }
    }
}
