/*
 * Runs one of many no-argument actions against a single object, with caseId, fixed at
 * construction, choosing the action. Each case casts that object to the type it needs. The cases
 * cover preparing a view's content capture session, commands and state changes on a
 * PodcastDownloadViewModel's playback controller, sending focus changes to focus event listeners,
 * and refresh, prefetch and prompt actions on sync and playlist view models. State writes repeat a
 * read-copy step until the holder's i call returns true. Most cases return Unit.INSTANCE; cases 0,
 * 1 and 15 return a computed value.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.util.List;

/**
 * The function-reference base supplies the metadata, and Function0 lets callers run the chosen
 * action with no arguments.
 */
public final class StateActionTask extends BoundFunctionReference implements Function0 {
    /**
     * Selects the branch in invoke. Any value outside 0..28 falls to default, which does the same
     * refresh as cases 27 and 28.
     */
    public final int caseId;

    /**
     * Passes the reference metadata unchanged to the superclass and keeps only caseId for itself.
     */
    public StateActionTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int caseId) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        // Each case casts obj to its own expected type, so a mismatch between caseId and the
        // object throws ClassCastException.
        Object obj = this.s;
        switch (this.caseId) {
            case 0:
                View view = (View) obj;
                // On API 30 and above the view is prepared before its session is read. A view with
                // no session yields null instead of a holder.
                if (Build.VERSION.SDK_INT >= 30) {
                    ContentCaptureCompat.prepare(view);
                }
                ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                if (contentCaptureSession != null) {
                    return new ContentCaptureHolder(10, contentCaptureSession, view);
                }
                return null;
            case 1:
                return ((ViewOwner) obj).resume();
            case 2:
                Tuple2 tuple2 = (Tuple2) obj;
                // first is released before second, and both are always released.
                tuple2.first.release();
                tuple2.second.release();
                return Unit.INSTANCE;
            case 3:
                PodcastDownloadViewModel podcastDownloadViewModel = (PodcastDownloadViewModel) obj;
                PlaybackController playbackController = podcastDownloadViewModel.repository;
                MapEntry mapEntry = podcastDownloadViewModel.pendingCredentials;
                // With no pending credentials, this dispatches the same PlaybackCommand(12) that
                // the matching-episode path sends.
                if (mapEntry == null) {
                    playbackController.dispatchCommand(new PlaybackCommand(12, playbackController));
                } else {
                    String podcastId = (String) mapEntry.key;
                    String episodeId = (String) mapEntry.value;
                    EpisodeInfo nowPlaying = playbackController.getUiState().getValue().currentEpisode();
                    // Both the podcast id and the episode id must match the current episode. The
                    // && skips nowPlaying.getId() when the podcast check fails.
                    if (di2.u(nowPlaying != null ? nowPlaying.getPodcastId() : null, podcastId) && di2.u(nowPlaying.getId(), episodeId)) {
                        tj2 downloadJob = podcastDownloadViewModel.downloadJob;
                        if (downloadJob != null) {
                            // Before the command is dispatched, the download job, if there is one,
                            // gets n(null) and the download state is set to DownloadIdle.
                            downloadJob.n(null);
                        }
                        zn5 downloadState = podcastDownloadViewModel.downloadState;
                        DownloadIdle downloadIdle = DownloadIdle.INSTANCE;
                        downloadState.getClass();
                        downloadState.n(null, downloadIdle);
                        playbackController.dispatchCommand(new PlaybackCommand(12, playbackController));
                    } else {
                        // Any other episode gets its credentials stored through updateCredentials
                        // instead of a playback command.
                        podcastDownloadViewModel.updateCredentials(podcastId, episodeId);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                ((PodcastDownloadViewModel) obj).repository.dispatchCommand(new SimpleCommand(16));
                return Unit.INSTANCE;
            case 5:
                ((PodcastDownloadViewModel) obj).repository.dispatchCommand(new SimpleCommand(18));
                return Unit.INSTANCE;
            case 6:
                ((PodcastDownloadViewModel) obj).repository.dispatchCommand(new SimpleCommand(17));
                return Unit.INSTANCE;
            case 7:
                PlaybackController speedController = ((PodcastDownloadViewModel) obj).repository;
                zn5 speedState = speedController.state;
                float currentSpeed = ((ProgressState) speedState.getValue()).speed;
                // Speed cycles 1.0 to 1.5 to 2.0 and back to 1.0. Any other speed, such as 1.25,
                // also resets to 1.0.
                float nextSpeed = 1.0f;
                if (currentSpeed == 1.0f) {
                    nextSpeed = 1.5f;
                } else if (currentSpeed == 1.5f) {
                    nextSpeed = 2.0f;
                }
                // The command goes out first; the loop below then writes nextSpeed into the shared
                // state, rereading it on each try so other fields stay current.
                speedController.dispatchCommand(new SetPlaybackSpeed(nextSpeed));
                Object speedValue;
                do {
                    speedValue = speedState.getValue();
                } while (!speedState.i(speedValue, ProgressState.copy((ProgressState) speedValue, null, 0, false, false, 0L, 0L, nextSpeed, false, false, null, null, 1983)));
                return Unit.INSTANCE;
            case 8:
                PlaybackController silenceController = ((PodcastDownloadViewModel) obj).repository;
                zn5 silenceState = silenceController.state;
                // The new flag is the inverse of the stored one. It goes to the settings, to the
                // player only when one exists, and then into the state.
                boolean skipSilence = !((ProgressState) silenceState.getValue()).skipSilence;
                PlayerSettings playerSettings = silenceController.settings;
                playerSettings.silenceSkip = skipSilence;
                ExoPlayerLifecycle exoPlayerLifecycle = playerSettings.player;
                if (exoPlayerLifecycle != null) {
                    exoPlayerLifecycle.setSkipSilence(skipSilence);
                }
                Object silenceValue;
                do {
                    silenceValue = silenceState.getValue();
                } while (!silenceState.i(silenceValue, ProgressState.copy((ProgressState) silenceValue, null, 0, false, false, 0L, 0L, 0.0f, skipSilence, false, null, null, 1919)));
                return Unit.INSTANCE;
            case 9:
                PlaybackController playingController = ((PodcastDownloadViewModel) obj).repository;
                zn5 playingState = playingController.state;
                boolean playing = !((ProgressState) playingState.getValue()).isPlaying;
                // Becoming playing attaches the loudness enhancer, and stopping releases it,
                // before the state records the new flag.
                if (playing) {
                    playingController.attachLoudnessEnhancer();
                } else {
                    playingController.releaseLoudnessEnhancer();
                }
                Object playingValue;
                do {
                    playingValue = playingState.getValue();
                } while (!playingState.i(playingValue, ProgressState.copy((ProgressState) playingValue, null, 0, false, false, 0L, 0L, 0.0f, false, playing, null, null, 1791)));
                return Unit.INSTANCE;
            case 10:
                PlaybackController queueController = ((PodcastDownloadViewModel) obj).repository;
                ProgressState progressState = (ProgressState) queueController.state.getValue();
                List queue = progressState.queue;
                int index = progressState.index;
                QueueItem queueItem = (QueueItem) rg0.r0(index, queue);
                if (queueItem != null) {
                    EpisodeInfo episode = queueItem.episode;
                    long position = progressState.position;
                    // A non-positive position falls back to the episode duration, and a negative
                    // duration clamps to 0. Position 0 with duration 3600000 gives 3600000;
                    // position 0 with duration -1 gives 0.
                    if (position <= 0) {
                        position = episode.getDurationMs();
                    }
                    if (position < 0) {
                        position = 0;
                    }
                    // The entity is saved on the background dispatcher while the item is removed
                    // right away, so the removal does not wait for the save.
                    CoroutineUtils.launch(queueController.scope, CoroutineDispatchers.background, null, new CoroutineLambda(queueController, new MediaProgressEntity(episode.getId(), episode.getPodcastId(), true, 1.0f, 0L, System.currentTimeMillis(), position, null, true), null, 17), 2);
                    // Nothing happens when the lookup at index returns null.
                    queueController.removeItem(index);
                }
                return Unit.INSTANCE;
            case 11:
                PlaybackController clearingController = ((PodcastDownloadViewModel) obj).repository;
                // Cases 11 and 12 differ only in the value written to the state:
                // SleepTimerEndOfEpisode here, null in case 12. Both first call n(null) on the
                // position job and drop the reference.
                tj2 clearingJob = clearingController.positionJob;
                if (clearingJob != null) {
                    clearingJob.n(null);
                }
                clearingController.positionJob = null;
                zn5 clearingState = clearingController.state;
                Object clearingValue;
                do {
                    clearingValue = clearingState.getValue();
                } while (!clearingState.i(clearingValue, ProgressState.copy((ProgressState) clearingValue, null, 0, false, false, 0L, 0L, 0.0f, false, false, SleepTimerEndOfEpisode.INSTANCE, null, 1535)));
                return Unit.INSTANCE;
            case 12:
                PlaybackController resetController = ((PodcastDownloadViewModel) obj).repository;
                tj2 resetJob = resetController.positionJob;
                if (resetJob != null) {
                    resetJob.n(null);
                }
                resetController.positionJob = null;
                zn5 resetState = resetController.state;
                Object resetValue;
                do {
                    resetValue = resetState.getValue();
                } while (!resetState.i(resetValue, ProgressState.copy((ProgressState) resetValue, null, 0, false, false, 0L, 0L, 0.0f, false, false, null, null, 1535)));
                return Unit.INSTANCE;
            case 13:
                zn5 navigationState = ((PodcastDownloadViewModel) obj).pendingNavigationState;
                NavigationIdle navigationIdle = NavigationIdle.INSTANCE;
                navigationState.getClass();
                // Resets pending navigation to NavigationIdle; getClass above throws if the state
                // holder is null.
                navigationState.n(null, navigationIdle);
                return Unit.INSTANCE;
            case 14:
                fu1 focusState = fu1.Inactive;
                FocusStateHolder focusStateHolder = (FocusStateHolder) obj;
                jn3 scatterSet = focusStateHolder.targetNodes;
                jn3 scatterSet2 = focusStateHolder.eventNodes;
                zt1 focusOwner = focusStateHolder.owner;
                gu1 activeTarget = focusOwner.f();
                // scatterSet holds target nodes and scatterSet2 holds event nodes; both are
                // cleared below whichever branch runs.
                if (activeTarget == null) {
                    // No focused target: every pending event node becomes inactive.
                    Object[] values = scatterSet2.b;
                    long[] metadata = scatterSet2.a;
                    // Groups run from 0 to lastGroup. A metadata array of length 1 gives -1, so
                    // nothing is scanned.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Earlier groups scan 8 slots and the last group scans 7. For
                                // group 3 with lastGroup 3, ~0 >>> 31 is 1, giving 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A slot byte below 128 marks a stored element at values[group
                                    // * 8 + slot]; for group 2, slot 3, that is index 19.
                                    if ((slots & 0xffL) < 128L) {
                                        ((FocusEventListener) values[(group << 3) + slot]).onFocusChanged(focusState);
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (activeTarget.E) {
                    if (scatterSet.c(activeTarget)) {
                        activeTarget.V0();
                    }
                    // Computed after V0 so the state sent to the nearest listeners reflects that
                    // update.
                    fu1 focusState2 = activeTarget.U0();
                    if (!activeTarget.r.E) {
                        re2.b("visitAncestors called on an unattached node");
                    }
                    ej3 node = activeTarget.r;
                    zp2 layoutNode = j63.C(activeTarget);
                    // Counts nodes carrying 0x400 during the walk toward the root. The first such
                    // node reached, at count 1, gets focusState2, and every later one gets
                    // ActiveParent.
                    int focusedAncestors = 0;
                    while (layoutNode != null) {
                        // Layout nodes whose head shows no 0x1400 bits are skipped without walking
                        // their node chain.
                        if ((((ej3) layoutNode.V.g).u & 0x1400) != 0) {
                            for (; node != null; node = node.v) {
                                int kindSet = node.t;
                                if ((kindSet & 0x1400) != 0) {
                                    if ((kindSet & 0x400) != 0) {
                                        focusedAncestors++;
                                    }
                                    if (node instanceof FocusEventListener && scatterSet2.c(node)) {
                                        if (focusedAncestors <= 1) {
                                            ((FocusEventListener) node).onFocusChanged(focusState2);
                                        } else {
                                            ((FocusEventListener) node).onFocusChanged(fu1.ActiveParent);
                                        }
                                        // Removing a listener once it is notified keeps the sweep
                                        // below from also marking it Inactive.
                                        scatterSet2.l(node);
                                    }
                                }
                            }
                        }
                        layoutNode = layoutNode.v();
                        if (layoutNode != null) {
                            wa nodes = layoutNode.V;
                            if (nodes != null) {
                                // The walk continues from the parent layout node's chain; a
                                // missing parent or node list ends it.
                                node = (du5) nodes.f;
                                continue;
                            }
                        }
                        node = null;
                    }
                    // Event nodes not reached from the focused target become inactive.
                    Object[] values = scatterSet2.b;
                    long[] metadata = scatterSet2.a;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((FocusEventListener) values[(group << 3) + slot]).onFocusChanged(focusState);
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // focusOwner.c() runs when no target remains or when the current state reads
                // Inactive.
                if (focusOwner.f() == null || focusOwner.c.U0() == focusState) {
                    focusOwner.c();
                }
                scatterSet.b();
                scatterSet2.b();
                // Both sets are emptied and the dirty flag is reset, so the next run starts clean.
                focusStateHolder.dirty = false;
                return Unit.INSTANCE;
            case 15:
                return gu1.X0(((lu1) obj).M);
            case 16:
                ((SyncViewModel) obj).sync();
                return Unit.INSTANCE;
            case 17:
                SyncViewModel syncViewModel = (SyncViewModel) obj;
                syncViewModel.getClass();
                // Cases 17 and 18 launch the same SyncBlock in the view model's scope; getClass
                // throws first if the view model is null.
                CoroutineUtils.launch(ViewModelScopes.viewModelScope(syncViewModel), null, null, new SyncBlock(syncViewModel, null, 12), 3);
                return Unit.INSTANCE;
            case 18:
                SyncViewModel syncViewModel2 = (SyncViewModel) obj;
                syncViewModel2.getClass();
                CoroutineUtils.launch(ViewModelScopes.viewModelScope(syncViewModel2), null, null, new SyncBlock(syncViewModel2, null, 12), 3);
                return Unit.INSTANCE;
            case 19:
                ((PlaybackHolder) obj).controller.dispatchCommand(new SimpleCommand(16));
                return Unit.INSTANCE;
            case 20:
                PlaylistDetailsViewModel playlistDetailsViewModel = (PlaylistDetailsViewModel) obj;
                playlistDetailsViewModel.getClass();
                // Cases 20 and 21 launch the same RefreshBlock in the view model's scope.
                CoroutineUtils.launch(ViewModelScopes.viewModelScope(playlistDetailsViewModel), null, null, new RefreshBlock(playlistDetailsViewModel, null, 1), 3);
                return Unit.INSTANCE;
            case 21:
                PlaylistDetailsViewModel playlistDetailsViewModel2 = (PlaylistDetailsViewModel) obj;
                playlistDetailsViewModel2.getClass();
                CoroutineUtils.launch(ViewModelScopes.viewModelScope(playlistDetailsViewModel2), null, null, new RefreshBlock(playlistDetailsViewModel2, null, 1), 3);
                return Unit.INSTANCE;
            case 22:
                PlaylistDetailsViewModel playlistDetailsViewModel3 = (PlaylistDetailsViewModel) obj;
                Object uiValue = playlistDetailsViewModel3.getUiState().getValue();
                PlaylistResult playlistResult = uiValue instanceof PlaylistResult ? (PlaylistResult) uiValue : null;
                if (playlistResult != null) {
                    List items = playlistResult.data.items;
                    // Runs only for a loaded PlaylistResult with items, and only while syncStarted
                    // is false.
                    if (!items.isEmpty() && !playlistDetailsViewModel3.syncStarted.get()) {
                        int queueSize = playlistDetailsViewModel3.getUserRepository().getQueueSize();
                        if (queueSize == 0) {
                            // With an empty queue, items are prefetched directly without asking.
                            playlistDetailsViewModel3.prefetchItems(items, false);
                        } else {
                            zn5 pendingAction = playlistDetailsViewModel3.pendingAction;
                            int itemCount = items.size();
                            // The prompt caps the count at 100, so 250 items with 3 already queued
                            // give AddToQueuePrompt(100, 3).
                            if (itemCount > 100) {
                                itemCount = 100;
                            }
                            AddToQueuePrompt prompt = new AddToQueuePrompt(itemCount, queueSize);
                            pendingAction.getClass();
                            pendingAction.n(null, prompt);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 23:
                PlaylistDetailsViewModel playlistDetailsViewModel4 = (PlaylistDetailsViewModel) obj;
                Object uiValue2 = playlistDetailsViewModel4.getUiState().getValue();
                PlaylistResult playlistResult2 = uiValue2 instanceof PlaylistResult ? (PlaylistResult) uiValue2 : null;
                if (playlistResult2 != null) {
                    // Cases 23 and 24 first call m(null) on pendingAction and then prefetch; they
                    // differ only in the flag passed, false here and true in case 24.
                    playlistDetailsViewModel4.pendingAction.m(null);
                    playlistDetailsViewModel4.prefetchItems(playlistResult2.data.items, false);
                }
                return Unit.INSTANCE;
            case 24:
                PlaylistDetailsViewModel playlistDetailsViewModel5 = (PlaylistDetailsViewModel) obj;
                Object uiValue3 = playlistDetailsViewModel5.getUiState().getValue();
                PlaylistResult playlistResult3 = uiValue3 instanceof PlaylistResult ? (PlaylistResult) uiValue3 : null;
                if (playlistResult3 != null) {
                    playlistDetailsViewModel5.pendingAction.m(null);
                    playlistDetailsViewModel5.prefetchItems(playlistResult3.data.items, true);
                }
                return Unit.INSTANCE;
            case 25:
                ((PlaylistDetailsViewModel) obj).pendingAction.m(null);
                return Unit.INSTANCE;
            case 26:
                PlaylistDetailsViewModel playlistDetailsViewModel7 = (PlaylistDetailsViewModel) obj;
                zn5 filterState = playlistDetailsViewModel7.filterState;
                Object filterValue = filterState.getValue();
                EpisodeCatalog noFilter = EpisodeCatalog.ALL;
                // When the filter is already ALL, nothing changes and no coroutine is launched.
                if (!di2.u(filterValue, noFilter)) {
                    filterState.n(null, noFilter);
                    CoroutineUtils.launch(ViewModelScopes.viewModelScope(playlistDetailsViewModel7), null, null, new CoroutineLambda(playlistDetailsViewModel7, null, 21), 3);
                }
                return Unit.INSTANCE;
            case 27:
                ((PlaylistsViewModel) obj).refresh();
                return Unit.INSTANCE;
            case 28:
                ((PlaylistsViewModel) obj).refresh();
                return Unit.INSTANCE;
            default:
                ((PlaylistsViewModel) obj).refresh();
                return Unit.INSTANCE;
        }
    }
}
