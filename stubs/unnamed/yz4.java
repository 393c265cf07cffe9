// Stand-in for Compose's RoundedCornerShape (Compose is not served): a shape with one corner radius
// in dp for all four corners. The stand-in draws nothing, so only the size is kept.
package unnamed;

public class yz4 extends kf5 {
    public final float cornerDp;

    public yz4(float cornerDp) {
        this.cornerDp = cornerDp;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof yz4 && ((yz4) other).cornerDp == cornerDp;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(cornerDp);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + cornerDp + ".dp)";
    }
}
