// Stand-in for the decorated state a decorator Modifier element (ur2) is made from (Compose is not served).
package unnamed;

public class yr2 {
}
