// Stand-in for Compose's IntrinsicMeasurable (Compose is not served): a child asked for its
// intrinsic sizes. The stand-in lays out with Android views, so a child reports none (0).
package unnamed;

public class IntrinsicChild {
    public int minIntrinsicWidth(int height) {
        return 0;
    }

    public int maxIntrinsicWidth(int height) {
        return 0;
    }

    public int minIntrinsicHeight(int width) {
        return 0;
    }

    public int maxIntrinsicHeight(int width) {
        return 0;
    }
}
