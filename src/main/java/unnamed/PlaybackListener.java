/*
 * Mirrors player callbacks into the controller's ProgressState, held in a MutableStateFlow. Each
 * update reads the current value, builds a copy from it and retries compareAndSet until no other
 * writer got in between, so concurrent updates are not lost. Playing starts a main-thread
 * PositionPoller job that replaces any earlier one, and stopping cancels it. Transitions pick a
 * resume position and apply the sleep-at-end and auto-play rules, while errors set user-facing
 * text and may launch one redownload per episode.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import java.util.List;

import androidx.media3.session.MediaController;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Player listener that mirrors player events into the controller's UI state.
 */
public final class PlaybackListener implements PlayerListener {
    public final PlaybackController controller;

    public PlaybackListener(PlaybackController controller) {
        this.controller = controller;
    }

    @Override
    public final void onPositionDiscontinuity(int reason, o84 oldPosition, o84 newPosition) {
        PlaybackController c = this.controller;
        MutableStateFlow state = c.state;
        long positionMs = newPosition.positionMs;
        // Reason 1 updates the position and then emits a seek event; reasons 5 and 6 update the
        // position without emitting; any other reason leaves the state untouched.
        if (reason != 1) {
            if (reason == 5 || reason == 6) {
                Object current;
                ProgressState ui;
                // The copy is rebuilt from the freshly read value on each retry, and clampPosition
                // bounds the new position by that value's durationMs.
                do {
                    Object value;
                    current = value = state.getValue();
                    ui = (ProgressState) value;
                } while (!state.compareAndSet(current,
                        ProgressState.copy(ui, null, 0, false, false, PlaybackController.clampPosition(c, positionMs, ui.durationMs), 0L, 0.0F, false, false, null, null, 2031)));
            }
            return;
        }
        Object current;
        ProgressState ui;
        do {
            Object value;
            current = value = state.getValue();
            ui = (ProgressState) value;
        } while (!state.compareAndSet(current, ProgressState.copy(ui, null, 0, false, false, PlaybackController.clampPosition(c, positionMs, ui.durationMs), 0L, 0.0F, false, false, null, null, 2031)));
        c.seekEvents.tryEmit(Unit.INSTANCE);
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        PlaybackController c = this.controller;
        MutableStateFlow state = c.state;
        ProgressState ui;
        Object value;
        do {
            value = state.getValue();
            ui = (ProgressState) value;
            // A copy is made only when the flag actually changes; otherwise the same object is
            // written back, which still ends the loop.
            if (ui.isPlaying != isPlaying) {
                ui = ProgressState.copy(ui, null, 0, isPlaying, false, 0L, 0L, 0.0F, false, false, null, null, 2043);
            }
        } while (!state.compareAndSet(value, ui));
        // The old ticker is read before the branch so it is cancelled in both cases, keeping at
        // most one poller running.
        Job job = c.tickerJob;
        if (isPlaying) {
            if (job != null) {
                job.cancel(null);
            }
            CoroutineScope scope = c.scope;
            c.tickerJob = Coroutines.launch(scope, Dispatchers.getMain(), null, new PositionPoller(c, null, 2), 2);
            return;
        }
        if (job != null) {
            job.cancel(null);
        }
        c.tickerJob = null;
    }

    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
        PlaybackController c = this.controller;
        if (playWhenReady) {
            c.handlePlay();
            return;
        }
        PlaybackController.handlePause(c);
    }

    @Override
    public final void onMediaItemTransition(int reason, za3 mediaItem) {
        MediaController player = controller.player;
        if (player != null) {
            // The item is looked up at the player's current index in the state's items; getOrNull
            // gives null for an out-of-range index, and then nothing is updated.
            int itemIdx = player.getCurrentMediaItemIndex();
            QueueItem currentItem = (QueueItem) CollectionsKt.getOrNull(((ProgressState) controller.state.getValue()).items, itemIdx);
            if (currentItem != null) {
                // oldIndex is read before the state update below, so it still names the item being
                // left.
                int oldIndex = ((ProgressState) controller.state.getValue()).currentIndex;
                long resumeMs = currentItem.positionMs;
                // Resume a saved position when a transition lands on a different item
                boolean shouldResume = reason == 1 && itemIdx != oldIndex && resumeMs >= 2000L;
                // With reason 1, moving from index 2 to 3 with a saved 45000 ms resumes and seeks
                // to 45000. A saved 1500 ms is under the 2000 ms floor, so playback starts at 0.
                long positionMs;
                if (shouldResume) {
                    positionMs = resumeMs;
                } else {
                    positionMs = 0L;
                }
                MutableStateFlow state = controller.state;
                ProgressState ui;
                Object value;
                do {
                    value = state.getValue();
                    ui = (ProgressState) value;
                    // The state is rewritten only when its index differs, setting the new index,
                    // the start position and the episode's duration.
                    if (ui.currentIndex != itemIdx) {
                        ui = ProgressState.copy(ui, null, itemIdx, false, false, positionMs, currentItem.episode.getDurationMs(), 0.0F, false, false, null, null, 973);
                    }
                } while (!state.compareAndSet(value, ui));
                if (shouldResume) {
                    player.seekTo(itemIdx, resumeMs);
                }
                // This reads the state after the update above; with the at-end sleep timer, a
                // reason-1 transition pauses the player and writes back a copied state.
                if (reason == 1 && Intrinsics.areEqual(((ProgressState) controller.state.getValue()).sleepTimer, SleepAtEnd.INSTANCE)) {
                    player.pause();
                    MutableStateFlow state1 = controller.state;
                    Object value1;
                    while (!state1.compareAndSet(value1 = state1.getValue(),
                            ProgressState.copy((ProgressState) value1, null, 0, false, false, 0L, 0L, 0.0F, false, false, null, null, 1535))) {}
                }
                // Playback also pauses on reason-1 transitions when the auto-play preference is
                // off, independently of the sleep timer.
                if (reason == 1 && !controller.getPlaybackPrefs().autoPlayNext) {
                    player.pause();
                }
            }
        }
    }

    @Override
    public final void onModeChanged(int mode) {
        PlaybackController c = this.controller;
        // The audio session changed: the state's volume boost (the stored setting) attaches the enhancer to it.
        if (((ProgressState) c.state.getValue()).pauseOnHeadphoneDisconnect) {
            c.attachLoudnessEnhancer();
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        PlaybackController c = this.controller;
        MutableStateFlow state = c.state;
        MediaController player = c.player;
        if (player != null) {
            // Only states 2, 3 and 4 matter here: 2 marks buffering, 4 marks ended, and 3 clears
            // any stored error.
            boolean isBuffering = playbackState == 2;
            boolean isEnded = playbackState == 4;
            boolean isReady = playbackState == 3;
            Object current;
            ProgressState ui;
            do {
                Object value;
                current = value = state.getValue();
                ui = (ProgressState) value;
                // A positive player duration wins; otherwise the stored one is kept, so a reported
                // 0 keeps an earlier 180000 ms. When playback ends, the position is set to that
                // duration.
                long duration = player.getDuration() > 0L ? player.getDuration() : ui.durationMs;
                ProgressState updated = ProgressState.copy(ui, null, 0, false, isBuffering, isEnded ? duration : ui.positionMs, duration, 0.0F, false, false, null,
                        isReady ? null : ui.error, 967);
                if (!updated.equals(ui)) {
                    ui = updated;
                }
            } while (!state.compareAndSet(current, ui));
            // Reaching the end with the at-end sleep timer writes one more copied state in its own
            // retry loop.
            if (isEnded && Intrinsics.areEqual(((ProgressState) state.getValue()).sleepTimer, SleepAtEnd.INSTANCE)) {
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        ProgressState.copy((ProgressState) value, null, 0, false, false, 0L, 0L, 0.0F, false, false, null, null, 1535))) {}
            }
        }
    }

    @Override
    public final void onPlayerError(x64 error) {
        MediaController player = this.controller.player;
        za3 item;
        MediaConfig config;
        Uri uri;
        String host;
        // Only the host of the current item's URI is logged, and it is null when any link from
        // player to URI is missing.
        if (player != null && (item = player.getCurrentMediaItem()) != null && (config = item.localConfiguration) != null && (uri = config.uri) != null) {
            host = uri.getHost();
        } else {
            host = null;
        }
        Long position;
        if (player != null) {
            position = player.getCurrentPosition();
        } else {
            position = null;
        }
        if (DebugFlags.logging) {
            Log.e("SolvaRex/PlaybackController",
                    "Playback error: code=" + error.errorCode + " name=" + error.getErrorCodeName() + " msg=" + error.getMessage() + " pos=" + position + " uri="
                    + host, error);
        }
        Logger2 log = this.controller.getDiagnostics();
        String message = "onPlayerError code=" + error.errorCode + " name=" + error.getErrorCodeName() + " msg=" + error.getMessage() + " pos=" + position + " uri="
                + host;
        if (DebugFlags.logging) {
            log.log("PlaybackController", message);
        }
        MutableStateFlow state = this.controller.state;
        Object current;
        ProgressState ui;
        String errorText;
        do {
            Object value;
            current = value = state.getValue();
            ui = (ProgressState) value;
            int code = error.errorCode;
            // Codes 2000, 2001 and 2002 share the connection message, and 2004 gets the sign-in
            // message. Any other code falls back to the localized message or "Playback error".
            if (code != 2001 && code != 2002 && code != 2000) {
                if (code == 2004) {
                    errorText = "The server rejected the request \u2014 you may need to sign in again.";
                } else {
                    errorText = error.getLocalizedMessage();
                    if (errorText == null) {
                        errorText = "Playback error";
                    }
                }
            } else {
                errorText = "Can't stream this episode. Check your connection, or download it while online.";
            }
        } while (!state.compareAndSet(current, ProgressState.copy(ui, null, 0, false, false, 0L, 0L, 0.0F, false, false, null, errorText, 1023)));
        PlaybackController c = this.controller;
        Logger2 log1 = c.getDiagnostics();
        MutableStateFlow state1 = c.state;
        String skipReason;
        // The checks run in order, and the first failing one names the skip reason; null means
        // every check passed.
        if (player == null) {
            skipReason = "no controller";
        } else if (!PlaybackController.Companion.getRecoverableErrorCodes().contains(error.errorCode)) {
            skipReason = "non-recoverable code=".concat(error.getErrorCodeName());
        } else if (((ProgressState) state1.getValue()).currentEpisode() == null) {
            skipReason = "no current episode";
        } else {
            String lastId = c.lastRedownloadedId;
            EpisodeInfo episode = ((ProgressState) state1.getValue()).currentEpisode();
            // Comparing with lastRedownloadedId allows one automatic retry per episode until a
            // different episode is retried.
            if (Intrinsics.areEqual(lastId, episode != null ? episode.getId() : null)) {
                EpisodeInfo episode1 = ((ProgressState) state1.getValue()).currentEpisode();
                skipReason = Intrinsics.stringPlus("already redownloaded ", episode1 != null ? episode1.getId() : null);
            } else {
                skipReason = null;
            }
        }
        ResolvedRequest retry;
        if (skipReason != null) {
            String skipMessage = "autoRetry skipped (" + skipReason + ")";
            if (DebugFlags.logging) {
                log1.log("PlaybackController", skipMessage);
            }
            retry = null;
        } else {
            List playlist = ((ProgressState) state1.getValue()).items;
            // The retry reuses the queue item at the current index with its saved position; an
            // out-of-range index gives no retry.
            QueueItem queueItem = (QueueItem) CollectionsKt.getOrNull(playlist, ((ProgressState) state1.getValue()).currentIndex);
            if (queueItem != null) {
                retry = new ResolvedRequest(queueItem.episode, queueItem.media, queueItem.positionMs);
            } else {
                retry = null;
            }
        }
        if (retry == null) {
            return;
        }
        // lastRedownloadedId is set inside this message expression, before the task launches, so a
        // further error on the same episode is skipped.
        String retryMessage = Intrinsics.stringPlus("autoRetry: deleting + re-enqueueing ", c.lastRedownloadedId = retry.getEpisode().getId());
        if (DebugFlags.logging) {
            log1.log("PlaybackController", retryMessage);
        }
        // The redownload runs as a ControllerTask on the controller's scope, given the retry
        // request and the player.
        Coroutines.launch(c.scope, null, null, new ControllerTask(c, retry, player, null, 1), 3);
    }
}
