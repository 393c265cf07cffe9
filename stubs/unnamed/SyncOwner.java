// Stand-in for Google's futures/tracing library internals (not served): the owner of a sync
// target, with the provider of the executor its sync tasks run on.
package unnamed;

public final class SyncOwner {
    public final InstanceSource executorProvider;

    public SyncOwner(InstanceSource executorProvider) {
        this.executorProvider = executorProvider;
    }
}
