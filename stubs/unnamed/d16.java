// Stand-in for Media3's Timeline (Media3 is not served): o() the number of windows, m(index,
// window, offset) fills a window, p() is it empty; a is the empty timeline.
package unnamed;

public abstract class d16 {
    public static final d16 a = new d16() {
        @Override
        public int o() {
            return 0;
        }

        @Override
        public c16 m(int windowIndex, c16 window, long defaultPositionProjectionUs) {
            throw new IndexOutOfBoundsException();
        }
    };

    public abstract int o();

    public abstract c16 m(int windowIndex, c16 window, long defaultPositionProjectionUs);

    public final boolean p() {
        return o() == 0;
    }
}
