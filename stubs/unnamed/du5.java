// Stand-in for Compose's TailModifierNode (Compose is not served), short name kept from the first
// commit's calls: the last node of a layout node's chain.
package unnamed;

public class du5 extends ej3 {
}
