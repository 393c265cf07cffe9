// Stand-in for lifecycle's CreationExtras as CommonUtil declares them: the owner's extras bag.
package unnamed;

public final class ModelExtras {
    public final CreationExtrasBag bag;

    public ModelExtras(CreationExtrasBag bag) {
        this.bag = bag;
    }
}
