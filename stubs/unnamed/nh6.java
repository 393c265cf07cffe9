// Stand-in for Compose's WindowInsetsHolder (Compose is not served): the window insets one view's
// compositions read. r = imeAnimationTarget, s = ime, systemBars; t = whether applying them
// consumes the insets. b(holder, insets) = update(insets).
package unnamed;

public final class nh6 {
    public final fc6 r = new fc6();
    public final fc6 s = new fc6();
    public final fc6 systemBars = new fc6();
    public final boolean t;

    public nh6(boolean consumes) {
        this.t = consumes;
    }

    public static void b(nh6 holder, jh6 insets) {
        // statusBars | navigationBars | captionBar
        holder.systemBars.f(zz5.c(insets.a.h(7)));
    }
}
