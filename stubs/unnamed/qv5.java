// Stand-in for Compose's PopupPositionProvider (Compose is not served), as y64.s builds it for a
// context-menu anchor: the popup goes where the anchor is.
package unnamed;

public final class qv5 {
    public final vv5 anchor;

    public qv5(vv5 anchor) {
        this.anchor = anchor;
    }
}
