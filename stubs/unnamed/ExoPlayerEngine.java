// Stand-in for Media3's ExoPlayer (Media3 is not served). The audio output is a device: nothing is
// heard. The engine keeps the playlist and the position, which advances with its clock at the set
// speed while playing and ready; an item ends at its duration (its metadata's durationMs, or the
// PCM it holds when it is a local WAV file) and playback moves to the next item or ends. Local
// PCM runs through the audio processors where ExoPlayer's audio sink runs them (the
// SilenceTrimmer, switched by setSkipSilenceEnabled), so skipped silence shortens the item. Each
// call the app makes is reported in `calls` and the log. Events go to the listeners on the
// application looper, with Media3's codes and reasons (see PlayerListener). Preparing opens the
// current item's source: a missing file (2005), an unreachable server (2001) or an HTTP error
// status (2004) stops playback with that error, as a failing stream would. Http sources are read
// through the media source factory's HTTP client, as Media3's data sources are. The audio session
// (getAudioSessionId) is announced to the listeners (onModeChanged) when the first prepare opens the
// audio output.
package unnamed;

import android.media.AudioFormat;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Unlike ExoPlayer, which checks the calling thread on each call, none of the player calls here
 * run verifyApplicationThread. Playlist, speed, skip-silence and track-selection changes send none
 * of ExoPlayer's onTimelineChanged, onPlaybackParametersChanged, onSkipSilenceEnabledChanged or
 * onTrackSelectionParametersChanged events.
 */
public final class ExoPlayerEngine extends PlayerImpl {
    public static final long TIME_UNSET = -9223372036854775807L;

    public final Looper applicationLooper;
    public final PlayerClock clock;
    public final InternalPlayer internalPlayer = new InternalPlayer();
    public final PlayerAnalytics analytics;
    public final NetworkBandwidthMeter bandwidthMeter = new NetworkBandwidthMeter();
    public final Switch noisyAudioManager = new Switch();
    public final Switch wakeLockManager = new Switch();
    public final Switch wifiLockManager = new Switch();
    public PairHolder deviceIdListenerHolder;
    public final ListenerRegistration listenerRegistration;
    public final Listeners listeners = new Listeners();
    public final MessageHandler updateHandler;
    public PlaybackSnapshot playbackInfo = new PlaybackSnapshot(1, false, null, 0L);
    public Surface ownedSurface;
    public SubtitleCues currentCues = SubtitleCues.EMPTY;
    public boolean playerReleased;
    /** The audio processors, in the order the audio sink runs them. */
    public final SilenceTrimmer silenceTrimmer;
    public final List<xx> audioProcessors = new ArrayList<>();
    /** The calls the app made, in order ("play", "seekTo 5000", ...). */
    public final List<String> calls = new ArrayList<>();

    /** The app's media source factory: its HTTP client reads the http sources. */
    public final PlayerMediaSourceFactory mediaSourceFactory;
    public long seekBackIncrementMs;
    public long seekForwardIncrementMs;
    private final ArrayList<za3> items = new ArrayList<>();
    private final ArrayList<Long> itemDurations = new ArrayList<>();
    private int index;
    private long positionMs;
    private long baseRealtime;
    private float speed = 1.0f;
    private boolean skipSilenceEnabled;
    private TrackSelectionParams trackSelectionParameters = TrackSelectionParams.DEFAULT;
    private final Runnable endCheck = this::onItemEndReached;
    private boolean audioSessionAnnounced;

    public ExoPlayerEngine(PlayerBuilder builder) {
        this.applicationLooper = builder.looper;
        this.clock = builder.clock;
        this.internalPlayer.clock = builder.clock;
        this.internalPlayer.releaseTimeoutMs = builder.releaseTimeoutMs;
        this.mediaSourceFactory = (PlayerMediaSourceFactory) builder.mediaSourceFactorySupplier.get();
        this.seekBackIncrementMs = builder.seekBackIncrementMs;
        this.seekForwardIncrementMs = builder.seekForwardIncrementMs;
        this.noisyAudioManager.setEnabled(builder.handleAudioBecomingNoisy);
        this.analytics = new PlayerAnalytics(applicationLooper);
        this.bandwidthMeter.eventDispatcher.listeners.add(new ListenerEntry(analytics));
        this.updateHandler = new MessageHandler(applicationLooper);
        this.silenceTrimmer = new SilenceTrimmer(skippedUs -> null);
        this.audioProcessors.add(silenceTrimmer);
        // Keeps the device awake while it plays.
        PlayerListener wakeListener = new PlayerListener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                wakeLockManager.setStayAwake(isPlaying);
                wifiLockManager.setStayAwake(isPlaying);
            }
        };
        this.listenerRegistration = new ListenerRegistration(new MessageHandler(applicationLooper), this, wakeListener);
        addListener(wakeListener);
    }

    private void report(String call) {
        calls.add(call);
        Log.i("ExoPlayerEngine", call);
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    // --- state

    public int getPlaybackState() {
        return playbackInfo.playbackState;
    }

    public boolean getPlayWhenReady() {
        return playbackInfo.playWhenReady;
    }

    public boolean isPlaying() {
        return playbackInfo.playWhenReady && playbackInfo.playbackState == 3;
    }

    public int getMediaItemCount() {
        return items.size();
    }

    public za3 getMediaItemAt(int i) {
        return items.get(i);
    }

    public int getCurrentMediaItemIndex() {
        return index;
    }

    public za3 getCurrentMediaItem() {
        return index < items.size() ? items.get(index) : null;
    }

    public Timeline getCurrentTimeline() {
        return new Timeline(items.size());
    }

    public long getDuration() {
        return index < itemDurations.size() ? itemDurations.get(index) : TIME_UNSET;
    }

    public long getCurrentPosition() {
        long position = positionMs;
        if (isPlaying()) {
            position += (long) ((clock.elapsedRealtime() - baseRealtime) * speed);
        }
        long duration = getDuration();
        return duration != TIME_UNSET && position > duration ? duration : position;
    }

    /** Nothing is loaded ahead: the whole item counts as buffered once it is ready. */
    public long getBufferedPosition() {
        long duration = getDuration();
        return playbackInfo.playbackState >= 3 && duration != TIME_UNSET ? duration : getCurrentPosition();
    }

    public long getTotalBufferedDuration() {
        return Math.max(0L, getBufferedPosition() - getCurrentPosition());
    }

    public int getAudioSessionId() {
        // ExoPlayer gets its session id from the system's AudioManager. This one is built from the
        // object's identity hash, and & binds before |, so a hash of 0x12340 gives 0x2340 | 1 =
        // 9025. The result is always odd, between 1 and 65535, and never 0.
        return System.identityHashCode(this) & 0xffff | 1;
    }

    public float getPlaybackSpeed() {
        return speed;
    }

    public long getSeekBackIncrement() {
        return seekBackIncrementMs;
    }

    public long getSeekForwardIncrement() {
        return seekForwardIncrementMs;
    }

    public boolean getSkipSilenceEnabled() {
        return skipSilenceEnabled;
    }

    public Object getTrackSelectionParameters() {
        return trackSelectionParameters;
    }

    // --- commands

    public void setTrackSelectionParameters(TrackSelectionParams params) {
        // The parameters are only stored here, while ExoPlayer also reports them to listeners
        // through onTrackSelectionParametersChanged.
        trackSelectionParameters = params;
    }

    public void setSeekBackIncrementMs(long ms) {
        report("setSeekBackIncrementMs " + ms);
        seekBackIncrementMs = ms;
    }

    public void setSeekForwardIncrementMs(long ms) {
        report("setSeekForwardIncrementMs " + ms);
        seekForwardIncrementMs = ms;
    }

    @Override
    public void setSkipSilence(boolean enabled) {
        setSkipSilenceEnabled(enabled);
    }

    @Override
    public void updatePlayWhenReady(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    public void setSkipSilenceEnabled(boolean enabled) {
        // ExoPlayer tells listeners through onSkipSilenceEnabledChanged, but no event is sent
        // here.
        report("setSkipSilenceEnabled " + enabled);
        skipSilenceEnabled = enabled;
        silenceTrimmer.enabled = enabled;
        for (int i = 0; i < items.size(); i++) {
            itemDurations.set(i, durationOf(items.get(i)));
        }
        changePosition(getCurrentPosition());
    }

    public void setPlaybackSpeed(float speed) {
        // ExoPlayer sends onPlaybackParametersChanged for a new speed, but this stub sends no
        // event.
        report("setPlaybackSpeed " + speed);
        rebase();
        this.speed = speed;
        scheduleEnd();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (playbackInfo.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        rebase();
        playbackInfo.playWhenReady = playWhenReady;
        emit(l -> l.onPlayWhenReadyChanged(1, playWhenReady));
        notifyIsPlaying(wasPlaying);
        scheduleEnd();
    }

    public void play() {
        report("play");
        setPlayWhenReady(true);
    }

    public void pause() {
        report("pause");
        setPlayWhenReady(false);
    }

    /** Buffering until the item's source opens (the device needs no more loading), then ready; ended with no item. */
    public void prepare() {
        report("prepare");
        if (!audioSessionAnnounced) {
            audioSessionAnnounced = true;
            emit(l -> l.onModeChanged(getAudioSessionId()));
        }
        load();
    }

    private void load() {
        if (items.isEmpty()) {
            setState(4);
            return;
        }
        setState(2);
        za3 item = items.get(index);
        updateHandler.post(() -> {
            if (getCurrentMediaItem() != item || playbackInfo.playbackState != 2) {
                return;
            }
            x64 error = openSource(item);
            if (error != null) {
                setState(1);
                emit(l -> l.onPlayerError(error));
            } else {
                setState(3);
            }
        });
    }

    /** Checks that the item's audio can be read; the error a failing source gives, else null. */
    private x64 openSource(za3 item) {
        Uri uri = item.localConfiguration != null ? item.localConfiguration.uri : null;
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath()).isFile() ? null : new x64("Source error: no file " + uri.getPath(), null, 2005);
        }
        if (!"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme())) {
            return null;
        }
        Request request = new Request.Builder().url(uri.toString()).head().header("User-Agent", mediaSourceFactory.userAgent).build();
        try (Response response = mediaSourceFactory.client.newCall(request).execute()) {
            return response.code() >= 400 ? new x64("Response code: " + response.code(), null, 2004) : null;
        } catch (IOException e) {
            return new x64("Source error", e, 2001);
        }
    }

    public void stop() {
        report("stop");
        setState(1);
    }

    public void setMediaItems(List<za3> mediaItems, int startIndex, long startPositionMs) {
        report("setMediaItems " + mediaItems.size() + " " + startIndex + " " + startPositionMs);
        items.clear();
        itemDurations.clear();
        insertItems(0, mediaItems);
        index = Math.max(0, Math.min(startIndex, items.size() - 1));
        changePosition(Math.max(0L, startPositionMs));
        emit(l -> l.onMediaItemTransition(3, getCurrentMediaItem()));
        if (playbackInfo.playbackState != 1) {
            load();
        }
    }

    public void addMediaItems(List<za3> mediaItems) {
        addMediaItems(items.size(), mediaItems);
    }

    public void addMediaItems(int at, List<za3> mediaItems) {
        report("addMediaItems " + at + " " + mediaItems.size());
        // Neither onTimelineChanged nor, when the list was empty, onMediaItemTransition is sent
        // here, though ExoPlayer sends both.
        if (at <= index && !items.isEmpty()) {
            index += mediaItems.size();
        }
        insertItems(at, mediaItems);
    }

    public void addMediaItem(int at, za3 mediaItem) {
        addMediaItems(at, List.of(mediaItem));
    }

    public void removeMediaItem(int i) {
        report("removeMediaItem " + i);
        items.remove(i);
        itemDurations.remove(i);
        if (i < index) {
            index--;
        } else if (i == index) {
            index = Math.min(index, Math.max(0, items.size() - 1));
            changePosition(0L);
            emit(l -> l.onMediaItemTransition(3, getCurrentMediaItem()));
            if (items.isEmpty()) {
                setState(4);
            }
        }
    }

    public void moveMediaItem(int from, int to) {
        report("moveMediaItem " + from + " " + to);
        // The move is silent here, while ExoPlayer reports it through onTimelineChanged.
        items.add(to, items.remove(from));
        itemDurations.add(to, itemDurations.remove(from));
        if (from == index) {
            index = to;
        } else if (from < index && to >= index) {
            index--;
        } else if (from > index && to <= index) {
            index++;
        }
    }

    public void seekTo(long positionMs) {
        seekTo(index, positionMs);
    }

    public void seekTo(int itemIndex, long positionMs) {
        report("seekTo " + itemIndex + " " + positionMs);
        o84 old = positionInfo();
        boolean newItem = itemIndex != index;
        // ExoPlayer throws IllegalSeekPositionException for an index past a non-empty playlist,
        // but this stub takes the index as given without a range check.
        index = itemIndex;
        long duration = getDuration();
        changePosition(Math.max(0L, duration != TIME_UNSET ? Math.min(positionMs, duration) : positionMs));
        o84 now = positionInfo();
        emit(l -> l.onPositionDiscontinuity(1, old, now));
        if (newItem) {
            emit(l -> l.onMediaItemTransition(2, getCurrentMediaItem()));
        }
        if (playbackInfo.playbackState == 4 && !items.isEmpty()) {
            // After a seek out of the ended state, ExoPlayer passes through buffering (2) before
            // ready. Here the state goes straight to ready and the source is not opened again.
            setState(3);
        }
    }

    public void seekBack() {
        report("seekBack");
        seekTo(Math.max(0L, getCurrentPosition() - seekBackIncrementMs));
    }

    public void seekForward() {
        report("seekForward");
        seekTo(getCurrentPosition() + seekForwardIncrementMs);
    }

    // --- engine

    public static PlaybackSnapshot maskPlaybackState(PlaybackSnapshot info, int playbackState) {
        return info.copyWithState(playbackState);
    }

    /** No video surface is ever set: nothing to detach. */
    public void removeSurfaceCallbacks() {
    }

    /** Tells the listeners, then the analytics listeners, of an event. */
    private void emit(Consumer<PlayerListener> event) {
        listeners.each(event);
        if (!analytics.released) {
            analytics.eventListeners.forEach(event);
        }
    }

    private o84 positionInfo() {
        long position = getCurrentPosition();
        return new o84(null, index, getCurrentMediaItem(), null, index, position, position, -1, -1);
    }

    private void insertItems(int at, List<za3> mediaItems) {
        items.addAll(at, mediaItems);
        List<Long> durations = new ArrayList<>();
        for (za3 item : mediaItems) {
            durations.add(durationOf(item));
        }
        itemDurations.addAll(at, durations);
    }

    private void rebase() {
        positionMs = getCurrentPosition();
        baseRealtime = clock.elapsedRealtime();
        playbackInfo.positionUs = positionMs * 1000L;
    }

    private void changePosition(long position) {
        positionMs = position;
        baseRealtime = clock.elapsedRealtime();
        playbackInfo.positionUs = position * 1000L;
        scheduleEnd();
    }

    private void setState(int state) {
        if (playbackInfo.playbackState == state) {
            return;
        }
        boolean wasPlaying = isPlaying();
        rebase();
        playbackInfo = maskPlaybackState(playbackInfo, state);
        emit(l -> l.onPlaybackStateChanged(state));
        notifyIsPlaying(wasPlaying);
        scheduleEnd();
    }

    private void notifyIsPlaying(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            emit(l -> l.onIsPlayingChanged(playing));
        }
    }

    private void scheduleEnd() {
        updateHandler.removeCallbacks(endCheck);
        long duration = getDuration();
        if (isPlaying() && duration != TIME_UNSET) {
            long left = duration - getCurrentPosition();
            updateHandler.postDelayed(endCheck, Math.max(0L, (long) Math.ceil(left / speed)));
        }
    }

    private void onItemEndReached() {
        if (getCurrentPosition() < getDuration()) {
            scheduleEnd();
            return;
        }
        if (index + 1 < items.size()) {
            o84 old = positionInfo();
            index++;
            changePosition(0L);
            o84 now = positionInfo();
            emit(l -> l.onPositionDiscontinuity(0, old, now));
            emit(l -> l.onMediaItemTransition(1, getCurrentMediaItem()));
        } else {
            setState(4);
        }
    }

    /**
     * The item's length as played: a local 16-bit PCM WAV file is run through the audio
     * processors and measured by what comes out; otherwise its metadata's duration, if any.
     */
    private long durationOf(za3 item) {
        Uri uri = item.localConfiguration != null ? item.localConfiguration.uri : null;
        if (uri != null && "file".equals(uri.getScheme()) && uri.getPath() != null && uri.getPath().endsWith(".wav")) {
            try {
                return renderWav(new File(uri.getPath()));
            } catch (IOException | bp e) {
                Log.w("ExoPlayerEngine", "Can't read " + uri, e);
            }
        }
        Long duration = item.mediaMetadata != null ? item.mediaMetadata.durationMs : null;
        return duration != null && duration > 0 ? duration : TIME_UNSET;
    }

    /** Runs a WAV file's PCM through the processors; returns the milliseconds that come out. */
    private long renderWav(File file) throws IOException, bp {
        byte[] data;
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            data = new byte[(int) in.length()];
            in.readFully(data);
        }
        ByteBuffer wav = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        int channels = wav.getShort(22);
        int sampleRate = wav.getInt(24);
        int dataStart = 12;
        while (dataStart + 8 <= data.length && wav.getInt(dataStart) != 0x61746164) { // "data"
            dataStart += 8 + wav.getInt(dataStart + 4);
        }
        ByteBuffer pcm = ByteBuffer.allocateDirect(data.length - dataStart - 8).order(ByteOrder.nativeOrder());
        pcm.put(data, dataStart + 8, data.length - dataStart - 8).flip();
        zo format = new zo(sampleRate, channels, AudioFormat.ENCODING_PCM_16BIT);
        long outBytes = render(pcm, format);
        return outBytes / format.d * 1000L / sampleRate;
    }

    /** Passes PCM through each active processor in turn; returns the bytes that come out. */
    public long render(ByteBuffer pcm, zo format) throws bp {
        List<xx> active = new ArrayList<>();
        for (xx processor : audioProcessors) {
            if (processor.configure(format) != zo.e) {
                processor.flush(new ap());
                active.add(processor);
            }
        }
        if (active.isEmpty()) {
            return pcm.remaining();
        }
        ByteBuffer input = pcm;
        for (xx processor : active) {
            ByteBuffer collected = ByteBuffer.allocateDirect(input.remaining()).order(ByteOrder.nativeOrder());
            while (input.hasRemaining()) {
                processor.e(input);
                collected.put(processor.getOutput());
            }
            processor.queueEndOfStream();
            while (!processor.isEnded()) {
                ByteBuffer rest = processor.getOutput();
                if (!rest.hasRemaining()) {
                    break;
                }
                collected.put(rest);
            }
            collected.flip();
            input = collected;
        }
        return input.remaining();
    }

    /** A switch of the engine's (noisy-audio receiver, wake lock, wifi lock). */
    public static final class Switch {
        public boolean enabled;
        public boolean stayAwake;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setStayAwake(boolean stayAwake) {
            this.stayAwake = stayAwake;
        }
    }

    /** The playlist as the app reads it. */
    public static final class Timeline {
        private final int windowCount;

        Timeline(int windowCount) {
            this.windowCount = windowCount;
        }

        public int getWindowCount() {
            return windowCount;
        }
    }

    /** The engine's listeners; none are told anything once released. */
    public static final class Listeners {
        private final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();
        private boolean released;

        public void add(PlayerListener listener) {
            if (!released) {
                listeners.addIfAbsent(listener);
            }
        }

        public void remove(PlayerListener listener) {
            listeners.remove(listener);
        }

        public void each(Consumer<PlayerListener> event) {
            if (!released) {
                listeners.forEach(event);
            }
        }

        public void sendEvent(int eventFlag, ListenerEvent event) {
            each(event::invoke);
        }

        public void release() {
            released = true;
            listeners.clear();
        }
    }
}
