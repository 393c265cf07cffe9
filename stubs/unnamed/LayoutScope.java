// Stand-in for Compose's MeasureScope (Compose is not served): where a measure policy measures its
// children and reports its size.
package unnamed;

public class LayoutScope {
    /** layout(width, height, alignmentLines, placementBlock): the measured size (the stand-in places nothing). */
    public LayoutResult layout(int width, int height, java.util.Map alignmentLines, kotlin.jvm.functions.Function1 placementBlock) {
        return new LayoutResult(width, height);
    }
}
