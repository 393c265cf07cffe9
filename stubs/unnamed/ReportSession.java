// Stand-in for Crashlytics' CrashlyticsReport.Session (Firebase is not served): the session a
// report carries; a report only holds and compares it.
package unnamed;

public abstract class ReportSession {
}
