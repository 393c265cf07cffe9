// Stand-in for Compose's Modifier.Node (Compose is not served): the node a modifier element makes and
// updates (see AbstractHolder).
package unnamed;

public class ej3 {
}
