// Stand-in for Firebase's FirebaseApp (Firebase is not served): the default app, whose component
// registry holds the Crashlytics component, so the Application's startup work finds it.
package unnamed;

public final class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    public final CrashlyticsComponent crashlytics = new CrashlyticsComponent();

    public static FirebaseApp getInstance() {
        return INSTANCE;
    }

    /** The registered component of the given type, or null when none is registered. */
    public Object get(Class<?> type) {
        return type == CrashlyticsComponent.class ? crashlytics : null;
    }
}
