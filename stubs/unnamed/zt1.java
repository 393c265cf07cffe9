// Stand-in for Compose's FocusOwner (Compose is not served), short name kept from the first
// commit's calls: c = the root focus target, f() = the focused target (null for none), c() = clear.
package unnamed;

public final class zt1 {
    public final gu1 c = new gu1();
    public gu1 focused;

    public gu1 f() {
        return focused;
    }

    public void c() {
        focused = null;
    }
}
