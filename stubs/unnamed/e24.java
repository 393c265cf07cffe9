// Stand-in for Compose's PathBuilder under the short name the decompiled icons use (Compose is not
// served): the PathBuilder stand-in with the decompiled method names; a = the nodes.
package unnamed;

import java.util.ArrayList;

public final class e24 extends PathBuilder {
    public final ArrayList a = nodes;

    public e24(int defaults) {
        super(defaults);
    }

    /** moveTo. */
    public void n(float x, float y) {
        moveTo(x, y);
    }

    /** curveTo. */
    public void g(float x1, float y1, float x2, float y2, float x3, float y3) {
        curveTo(x1, y1, x2, y2, x3, y3);
    }

    /** reflectiveCurveToRelative. */
    public void p(float dx1, float dy1, float dx2, float dy2) {
        reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    /** reflectiveCurveTo. */
    public void o(float x1, float y1, float x2, float y2) {
        reflectiveCurveTo(x1, y1, x2, y2);
    }

    /** close. */
    public void f() {
        close();
    }

    /** lineToRelative. */
    public void m(float dx, float dy) {
        lineToRelative(dx, dy);
    }

    /** lineTo. */
    public void l(float x, float y) {
        lineTo(x, y);
    }

    /** horizontalLineToRelative(dx). */
    public void k(float dx) {
        horizontalLineToRelative(dx);
    }

    /** verticalLineToRelative(dy). */
    public void r(float dy) {
        verticalLineToRelative(dy);
    }
}
