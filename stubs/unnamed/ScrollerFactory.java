// Stand-in for the reorderable list's scroll-amount lambda (kind 10): reads the latest layout info and
// the scroll interval (ms).
package unnamed;

public final class ScrollerFactory {
    public final int kind;
    public final StateRef layoutInfo;
    public final StateRef interval;

    public ScrollerFactory(int kind, StateRef layoutInfo, StateRef interval) {
        this.kind = kind;
        this.layoutInfo = layoutInfo;
        this.interval = interval;
    }
}
