package unnamed;

/**
 * The entry point MainActivity reads its view model factory's parts through (Hilt's
 * ActivityCreatorEntryPoint): implemented by the activity component.
 */
public interface ActivityCreatorEntryPoint {
    /**
     * Each call on ActivityComponentImpl builds a new ViewModelDeps naming the view models the
     * graph makes.
     */
    ViewModelDeps deps();
}
