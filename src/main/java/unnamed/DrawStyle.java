/*
 * Immutable set of drawing properties: tag, offsets, rotation, scales, alpha, elevation and
 * children. One int bitmask tells the constructor which arguments to replace with fixed defaults.
 * Every instance also gets its own new, empty pendingChildren list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;

/**
 * Bundle of visual properties applied to a drawing node; bits of the last
 * constructor argument select the defaults.
 */
public final class DrawStyle {
    public final float alpha;
    public final float scaleX;
    public final float scaleY;

    public final String tag;
    public final float offsetX;
    public final float offsetY;
    public final float rotation;
    public final float elevation;

    public final List children;
    public final ArrayList pendingChildren;

    public DrawStyle(String tag, float offsetX, float offsetY, float rotation,
                                  float scaleX, float scaleY, float alpha,
                                  float elevation, List children,
                                  int i) {
        // For example, i = 0x30 (bits 16 and 32) resets scaleX and scaleY to 1.0 whatever was
        // passed and keeps the other arguments. With i = 0, every argument is kept as given.
        if ((i & 1) != 0) {
            tag = "";
        }
        if ((i & 2) != 0) {
            offsetX = 0.0f;
        }
        if ((i & 4) != 0) {
            offsetY = 0.0f;
        }
        if ((i & 8) != 0) {
            rotation = 0.0f;
        }
        if ((i & 16) != 0) {
            scaleX = 1.0f;
        }
        if ((i & 32) != 0) {
            scaleY = 1.0f;
        }
        if ((i & 64) != 0) {
            alpha = 1.0f;
        }
        if ((i & 128) != 0) {
            elevation = 0.0f;
        }
        if ((i & 256) != 0) {
            int defaultFlag = VectorDefaults.flag;
            children = CollectionsKt.emptyList();
        }
        pendingChildren = new ArrayList();
        this.tag = tag;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rotation = rotation;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.elevation = elevation;
        this.children = children;
    }
}
