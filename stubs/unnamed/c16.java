// Stand-in for Media3's Timeline.Window (Media3 is not served): one window of a timeline and the
// range of its periods (l first, m last).
package unnamed;

public final class c16 {
    public int l;
    public int m;
}
