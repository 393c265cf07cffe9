// Stand-in for Compose's Placeable (Compose is not served): a measured child and where it was put
// (x in the upper 32 bits of position, y in the lower).
package unnamed;

public class o44 {
    public long position;
}
