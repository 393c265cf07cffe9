// Stand-in for Media3's CurrentMediaItemOnlyTimeline (Media3 is not served): the timeline of a
// player that shows only its current item: one window of one period.
package unnamed;

public final class ob4 extends d16 {
    public final ForwardingPlayer player;

    public ob4(ForwardingPlayer player) {
        this.player = player;
    }

    @Override
    public int o() {
        return 1;
    }

    @Override
    public c16 m(int windowIndex, c16 window, long defaultPositionProjectionUs) {
        if (windowIndex != 0) {
            throw new IndexOutOfBoundsException("windowIndex " + windowIndex);
        }
        // Two fields only; Media3's timeline fills the whole window.
        window.l = 0;
        window.m = 0;
        return window;
    }
}
