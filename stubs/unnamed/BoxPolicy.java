// Stand-in for Compose's Box measure policy as CommonUtil declares it (Compose is not served): the
// LayoutPolicy that Boxes.measurePolicy makes.
package unnamed;

public final class BoxPolicy extends LayoutPolicy {
    public BoxPolicy(int orientation, int gravity) {
        super(orientation, gravity);
    }
}
