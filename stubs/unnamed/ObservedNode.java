// Stand-in for a Compose modifier node that observes snapshot reads (ObserverModifierNode), as CommonUtil declares it: its read observer handle and the owner it is attached to.
package unnamed;

public class ObservedNode {
    public ObserverHandle observerHandle;
    public OwnerView owner;
}
