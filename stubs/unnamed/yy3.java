// Stand-in for the decoration's style a decorator Modifier element (ur2) is made from (Compose is not served).
package unnamed;

public class yy3 {
}
