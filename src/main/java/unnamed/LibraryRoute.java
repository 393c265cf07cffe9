package unnamed;

/**
 * The Library destination of the app's navigation (com.solvarex.app.ui.navigation.LibraryRoute); it
 * is serialised by name through its object serializer (CompositionLocalDefaults kind 14).
 */
public final class LibraryRoute {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final LibraryRoute INSTANCE = new LibraryRoute();

    private LibraryRoute() {
    }
}
