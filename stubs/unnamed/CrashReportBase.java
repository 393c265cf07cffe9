// Stand-in for Crashlytics' CrashlyticsReport base (Firebase is not served): the report value type.
package unnamed;

public abstract class CrashReportBase {
}
