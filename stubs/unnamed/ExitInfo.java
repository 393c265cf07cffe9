// Stand-in for Crashlytics' CrashlyticsReport.ApplicationExitInfo (Firebase is not served): the
// exit info a report carries; a report only holds and compares it.
package unnamed;

public abstract class ExitInfo {
}
