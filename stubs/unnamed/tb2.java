// Stand-in for Compose's ImageVector.Builder under the short name the decompiled icons use (Compose is
// not served): the first commit's ImageVectorBuilder; a = addPath, b() = build().
package unnamed;

import java.util.ArrayList;

public final class tb2 extends ImageVectorBuilder {
    public tb2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults);
    }

    public static void a(ImageVectorBuilder builder, ArrayList pathData, int pathFillType, PathBrush fill) {
        ImageVectorBuilder.addPath(builder, pathData, pathFillType, fill);
    }

    public ImageVector b() {
        return build();
    }
}
