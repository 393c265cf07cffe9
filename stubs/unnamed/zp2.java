// Stand-in for Compose's LayoutNode as the focus code walks it (Compose is not served), short name
// kept from the first commit's calls: V = its node chain, v() = its parent (null at the root).
package unnamed;

public final class zp2 {
    public wa V = new wa();
    public zp2 parent;

    public zp2 v() {
        return parent;
    }
}
