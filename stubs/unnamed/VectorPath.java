// Stand-in for Compose's VectorPath (Compose is not served): one path of an image vector, its path
// data and how it is filled and stroked. The stand-in draws nothing; the path is kept as given.
package unnamed;

import java.util.List;

public final class VectorPath {
    public final String name;
    public final List pathData;
    public final int fillType;
    public final PathBrush fill;
    public final float fillAlpha;
    public final PathBrush stroke;
    public final float strokeAlpha;
    public final float strokeWidth;
    public final int strokeCap;
    public final int strokeJoin;
    public final float strokeMiter;
    public final float trimStart;
    public final float trimEnd;
    public final float trimOffset;

    public VectorPath(String name, List pathData, int fillType, PathBrush fill, float fillAlpha, PathBrush stroke, float strokeAlpha,
            float strokeWidth, int strokeCap, int strokeJoin, float strokeMiter, float trimStart, float trimEnd, float trimOffset) {
        this.name = name;
        this.pathData = pathData;
        this.fillType = fillType;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = stroke;
        this.strokeAlpha = strokeAlpha;
        this.strokeWidth = strokeWidth;
        this.strokeCap = strokeCap;
        this.strokeJoin = strokeJoin;
        this.strokeMiter = strokeMiter;
        this.trimStart = trimStart;
        this.trimEnd = trimEnd;
        this.trimOffset = trimOffset;
    }
}
