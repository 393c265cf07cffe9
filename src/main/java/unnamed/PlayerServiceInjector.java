package unnamed;

/**
 * The DI graph's entry point for PlayerService: the service component PlayerService reads its
 * dependencies from (Hilt's generated injector interface).
 */
public interface PlayerServiceInjector {
}
