// Stand-in for Compose's ObserverNodeOwnerScope: the scope observed reads are recorded under.
package unnamed;

public final class ObserverHandle {
    public final ObserverNode node;

    public ObserverHandle(ObserverNode node) {
        this.node = node;
    }
}
