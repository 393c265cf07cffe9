// Stand-in for Media3's PlaybackInfo (Media3 is not served): the engine's state at one moment:
// playback state (1 idle, 2 buffering, 3 ready, 4 ended), play-when-ready, item and position (us).
package unnamed;

public final class PlaybackSnapshot {
    /**
     * These fields are public and mutable, whereas Media3's PlaybackInfo keeps its fields final
     * and changes state only through its copy methods.
     */
    public int playbackState;
    public boolean playWhenReady;
    public Object periodId;
    public Object loadingPeriodId;
    public long positionUs;
    public long bufferedPositionUs;
    public long totalBufferedDurationUs;
    public boolean sleepingForOffload;

    public PlaybackSnapshot(int playbackState, boolean playWhenReady, Object periodId, long positionUs) {
        this.playbackState = playbackState;
        this.playWhenReady = playWhenReady;
        this.periodId = periodId;
        this.loadingPeriodId = periodId;
        this.positionUs = positionUs;
        this.bufferedPositionUs = positionUs;
    }

    private PlaybackSnapshot copy() {
        PlaybackSnapshot copy = new PlaybackSnapshot(playbackState, playWhenReady, periodId, positionUs);
        copy.loadingPeriodId = loadingPeriodId;
        copy.bufferedPositionUs = bufferedPositionUs;
        copy.totalBufferedDurationUs = totalBufferedDurationUs;
        copy.sleepingForOffload = sleepingForOffload;
        return copy;
    }

    public PlaybackSnapshot copyWithoutSleeping() {
        PlaybackSnapshot copy = copy();
        copy.sleepingForOffload = false;
        return copy;
    }

    public PlaybackSnapshot copyWithLoadingPeriod(Object periodId) {
        PlaybackSnapshot copy = copy();
        copy.loadingPeriodId = periodId;
        return copy;
    }

    public PlaybackSnapshot copyWithState(int playbackState) {
        PlaybackSnapshot copy = copy();
        copy.playbackState = playbackState;
        return copy;
    }
}
