// Stand-in for Material 3's shape tokens (Compose is not served): the corner sizes of the shape
// scale, extra small to extra extra large (Shapes reads them in this order).
package unnamed;

public final class lf5 {
    public static final yz4 a = new yz4(4.0f);
    public static final yz4 b = new yz4(8.0f);
    public static final yz4 c = new yz4(12.0f);
    public static final yz4 d = new yz4(16.0f);
    public static final yz4 e = new yz4(20.0f);
    public static final yz4 f = new yz4(28.0f);
    public static final yz4 g = new yz4(32.0f);
    public static final yz4 h = new yz4(48.0f);
}
