package unnamed;

/**
 * The main destination of the app's navigation (com.solvarex.app.ui.navigation.MainRoute); it is
 * serialised by name through its object serializer (CompositionLocalDefaults kind 25).
 */
public final class MainRoute {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final MainRoute INSTANCE = new MainRoute();

    private MainRoute() {
    }
}
