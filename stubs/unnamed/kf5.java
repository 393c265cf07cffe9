// Stand-in for Compose's Shape (Compose is not served): the outline a component is drawn with; the
// stand-in draws nothing.
package unnamed;

public class kf5 {
}
