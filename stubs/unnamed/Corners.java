// Stand-in for Compose's RoundedCornerShape(dp) as CommonUtil names it: Shapes.rounded.
package unnamed;

public final class Corners {
    private Corners() {
    }

    public static yz4 rounded(float radius) {
        return Shapes.rounded(radius);
    }
}
