// Stand-in for FirebaseCrashlytics (Firebase is not served): the component the Application looks
// up in FirebaseApp, wrapping its core.
package unnamed;

public final class CrashlyticsComponent {
    public final CrashlyticsCore core = new CrashlyticsCore();
}
