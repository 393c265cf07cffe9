// Stand-in for Compose's FocusInvalidationManager (Compose is not served): the focus targets and
// focus-event nodes waiting for a focus update, the focus owner, and whether an update is due.
package unnamed;

public final class FocusStateHolder {
    public final jn3 targetNodes = new jn3();
    public final jn3 eventNodes = new jn3();
    public final zt1 owner;
    public boolean dirty;

    public FocusStateHolder(zt1 owner) {
        this.owner = owner;
    }
}
