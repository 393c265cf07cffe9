package unnamed;

/**
 * A service's component of the DI graph: hands the service the application's singletons.
 */
public final class ServiceComponentImpl implements PlayerServiceInjector {
    /**
     * This holds a reference to the one singleton graph, so services get the same instances as the
     * rest of the app.
     */
    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
