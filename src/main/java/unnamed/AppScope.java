package unnamed;

public abstract class AppScope {
    public static final TaskDispatcher scope;

    static {
        PoolDispatcher pool = DispatcherPool.DEFAULT;
        // The shared scope is the main UI dispatcher.
        scope = UiDispatchers.main;
    }

}
