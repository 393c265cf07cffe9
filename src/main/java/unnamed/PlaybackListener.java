package unnamed;

import android.net.Uri;
import android.util.Log;

import java.util.List;

/**
 * Player listener that mirrors player events into the controller's UI state.
 */
public final class PlaybackListener implements PlayerListener {
    public final PlaybackController controller;

    public PlaybackListener(PlaybackController controller) {
        this.controller = controller;
    }

    /**
     * Reason 1 stores the clamped position and then emits a seek event. Reasons 5 and 6 store the
     * clamped position only. Any other reason leaves the state untouched.
     */
    @Override
    public final void onPositionDiscontinuity(int reason, PlayerPosition oldPosition, PlayerPosition newPosition) {
        PlaybackController c = this.controller;
        StateHolder state = c.state;
        long positionMs = newPosition.positionMs;
        if (reason != 1) {
            if (reason == 5 || reason == 6) {
                Object current;
                PlayerUiState ui;
                // Compare-and-set loop: it re-reads and retries until no other writer changed the
                // state between the read and the write, so concurrent updates are not lost.
                do {
                    Object value;
                    current = value = state.getValue();
                    ui = (PlayerUiState) value;
                } while (!state.compareAndSet(current,
                        PlayerUiState.copy(ui, null, 0, false, false, PlaybackController.clampPosition(c, positionMs, ui.durationMs), 0L, 0.0F, false, false, null, null, 2031)));
            }
            return;
        }
        Object current;
        PlayerUiState ui;
        do {
            Object value;
            current = value = state.getValue();
            ui = (PlayerUiState) value;
        } while (!state.compareAndSet(current, PlayerUiState.copy(ui, null, 0, false, false, PlaybackController.clampPosition(c, positionMs, ui.durationMs), 0L, 0.0F, false, false, null, null, 2031)));
        // Emitted only after the state holds the new position, so seek collectors read the updated
        // value.
        c.seekEvents.tryEmit(Empty.INSTANCE);
    }

    /**
     * The state is copied only when the flag actually changes; otherwise the same instance is
     * written back.
     */
    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        PlaybackController c = this.controller;
        StateHolder state = c.state;
        PlayerUiState ui;
        Object value;
        do {
            value = state.getValue();
            ui = (PlayerUiState) value;
            if (ui.isPlaying != isPlaying) {
                ui = PlayerUiState.copy(ui, null, 0, isPlaying, false, 0L, 0L, 0.0F, false, false, null, null, 2043);
            }
        } while (!state.compareAndSet(value, ui));
        // Any running ticker is cancelled before a new one starts, so at most one position poller
        // is active. Stopping playback also clears the field.
        CancellableTask job = c.tickerJob;
        if (isPlaying) {
            if (job != null) {
                job.cancel(null);
            }
            TaskScope scope = c.scope;
            PoolDispatcher pool = DispatcherPool.DEFAULT;
            c.tickerJob = Launcher.launch(scope, UiDispatchers.main, null, new PositionPoller(c, null, 2), 2);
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

    /**
     * Does nothing without a player or when the player's index has no queue item.
     */
    @Override
    public final void onMediaItemTransition(int reason, MediaEntry mediaItem) {
        PlayerSession player = controller.player;
        if (player != null) {
            int itemIdx = player.getCurrentIndex();
            QueueItem currentItem = (QueueItem) ListUtils.getOrNull(itemIdx, ((PlayerUiState) controller.state.getValue()).playlist);
            if (currentItem != null) {
                int oldIndex = ((PlayerUiState) controller.state.getValue()).index;
                long resumeMs = currentItem.resumePositionMs;
                // Resume a saved position when a transition lands on a different item
                boolean shouldResume = reason == 1 && itemIdx != oldIndex && resumeMs >= 2000L;
                // The saved position is used only on reason 1, for a new index, at 2000 ms or
                // more. For example, a saved 1500 ms starts the item at 0.
                long positionMs;
                if (shouldResume) {
                    positionMs = resumeMs;
                } else {
                    positionMs = 0L;
                }
                StateHolder state = controller.state;
                PlayerUiState ui;
                Object value;
                do {
                    value = state.getValue();
                    ui = (PlayerUiState) value;
                    // The state is rewritten only when the index changed, so a repeat transition
                    // to the same item keeps its current position.
                    if (ui.index != itemIdx) {
                        ui = PlayerUiState.copy(ui, null, itemIdx, false, false, positionMs, currentItem.episode.durationMs, 0.0F, false, false, null, null, 973);
                    }
                } while (!state.compareAndSet(value, ui));
                // The seek runs after the state update, so the UI already shows the resume
                // position.
                if (shouldResume) {
                    player.seekTo(itemIdx, resumeMs);
                }
                // A sleep-at-end timer pauses at the first reason-1 transition and then resets its
                // state fields.
                if (reason == 1 && CoreUtils.areEqual(((PlayerUiState) controller.state.getValue()).sleepTimer, SleepAtEnd.INSTANCE)) {
                    player.pause();
                    StateHolder state1 = controller.state;
                    Object value1;
                    while (!state1.compareAndSet(value1 = state1.getValue(),
                            PlayerUiState.copy((PlayerUiState) value1, null, 0, false, false, 0L, 0L, 0.0F, false, false, null, null, 1535))) {}
                }
                // When keepPlaying is off, playback also pauses at every reason-1 transition.
                if (reason == 1 && !controller.playerPrefs.keepPlaying) {
                    player.pause();
                }
            }
        }
    }

    @Override
    public final void onModeChanged(int mode) {
        PlaybackController c = this.controller;
        if (((PlayerUiState) c.state.getValue()).autoRefresh) {
            c.refresh();
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        PlaybackController c = this.controller;
        StateHolder state = c.state;
        PlayerSession player = c.player;
        if (player != null) {
            boolean isBuffering = playbackState == 2;
            boolean isEnded = playbackState == 4;
            boolean isReady = playbackState == 3;
            Object current;
            PlayerUiState ui;
            do {
                Object value;
                current = value = state.getValue();
                ui = (PlayerUiState) value;
                // A non-positive player duration keeps the last known duration.
                long duration = player.getDuration() > 0L ? player.getDuration() : ui.durationMs;
                // The ended state snaps the position to the duration. The ready state clears any
                // shown error.
                PlayerUiState updated = PlayerUiState.copy(ui, null, 0, false, isBuffering, isEnded ? duration : ui.positionMs, duration, 0.0F, false, false, null,
                        isReady ? null : ui.error, 967);
                // Reusing the old instance when nothing differs keeps the stored value unchanged.
                if (!updated.equals(ui)) {
                    ui = updated;
                }
            } while (!state.compareAndSet(current, ui));
            // A sleep-at-end timer is reset once playback ends.
            if (isEnded && CoreUtils.areEqual(((PlayerUiState) state.getValue()).sleepTimer, SleepAtEnd.INSTANCE)) {
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        PlayerUiState.copy((PlayerUiState) value, null, 0, false, false, 0L, 0L, 0.0F, false, false, null, null, 1535))) {}
            }
        }
    }

    @Override
    public final void onPlayerError(PlayerError error) {
        PlayerSession player = this.controller.player;
        MediaEntry item;
        MediaConfig config;
        Uri uri;
        String host;
        // Only the URI host is logged, never the full URI.
        if (player != null && (item = player.getCurrentItem()) != null && (config = item.config) != null && (uri = config.uri) != null) {
            host = uri.getHost();
        } else {
            host = null;
        }
        Long position;
        if (player != null) {
            position = player.getPosition();
        } else {
            position = null;
        }
        if (DebugFlags.enabled) {
            Log.e("SolvaRex/PlaybackController",
                    "Playback error: code=" + error.errorCode + " name=" + error.getErrorCodeName() + " msg=" + error.getMessage() + " pos=" + position + " uri="
                    + host, error);
        }
        PlaybackLog log = this.controller.log;
        String message = "onPlayerError code=" + error.errorCode + " name=" + error.getErrorCodeName() + " msg=" + error.getMessage() + " pos=" + position + " uri="
                + host;
        if (DebugFlags.enabled) {
            log.write("PlaybackController", message);
        }
        StateHolder state = this.controller.state;
        Object current;
        PlayerUiState ui;
        String errorText;
        do {
            Object value;
            current = value = state.getValue();
            ui = (PlayerUiState) value;
            int code = error.errorCode;
            // Codes 2000 to 2002 get the connectivity message and 2004 gets the sign-in message.
            // Other codes use the localized message, falling back to a generic one.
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
        } while (!state.compareAndSet(current, PlayerUiState.copy(ui, null, 0, false, false, 0L, 0L, 0.0F, false, false, null, errorText, 1023)));
        PlaybackController c = this.controller;
        PlaybackLog log1 = c.log;
        StateHolder state1 = c.state;
        // A non-null skip reason cancels the automatic retry. Each episode id is retried at most
        // once, tracked by lastRedownloadedId.
        String skipReason;
        if (player == null) {
            skipReason = "no controller";
        } else if (!PlaybackController.RECOVERABLE_CODES.contains(error.errorCode)) {
            skipReason = "non-recoverable code=".concat(error.getErrorCodeName());
        } else if (((PlayerUiState) state1.getValue()).currentEpisode() == null) {
            skipReason = "no current episode";
        } else {
            String lastId = c.lastRedownloadedId;
            Episode episode = ((PlayerUiState) state1.getValue()).currentEpisode();
            if (CoreUtils.areEqual(lastId, episode != null ? episode.id : null)) {
                Episode episode1 = ((PlayerUiState) state1.getValue()).currentEpisode();
                skipReason = StringHelpers.concat("already redownloaded ", episode1 != null ? episode1.id : null);
            } else {
                skipReason = null;
            }
        }
        RetryRequest retry;
        if (skipReason != null) {
            String skipMessage = StringHelpers.surround("autoRetry skipped (", skipReason, ")");
            if (DebugFlags.enabled) {
                log1.write("PlaybackController", skipMessage);
            }
            retry = null;
        } else {
            List playlist = ((PlayerUiState) state1.getValue()).playlist;
            QueueItem queueItem = (QueueItem) ListUtils.getOrNull(((PlayerUiState) state1.getValue()).index, playlist);
            if (queueItem != null) {
                retry = new RetryRequest(queueItem.episode, queueItem.details, queueItem.resumePositionMs);
            } else {
                retry = null;
            }
        }
        if (retry == null) {
            return;
        }
        // The id is recorded before the task launches, so a second error for the same episode is
        // skipped.
        String retryMessage = StringHelpers.concat("autoRetry: deleting + re-enqueueing ", c.lastRedownloadedId = retry.episode.id);
        if (DebugFlags.enabled) {
            log1.write("PlaybackController", retryMessage);
        }
        Launcher.launch(c.scope, null, null, new ControllerTask(c, retry, player, null, 1), 3);
    }
}
