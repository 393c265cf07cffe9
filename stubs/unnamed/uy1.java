// Stand-in for Compose's CompositionContextHolder scope (Compose is not served): r = the composition
// context it keeps.
package unnamed;

public final class uy1 extends ov4 {
    public final vy1 r;

    public uy1(vy1 context) {
        this.r = context;
    }
}
