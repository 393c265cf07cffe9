// Stand-in for Crashlytics' CrashlyticsReport.FilesPayload (Firebase is not served): the native
// crash files a report carries; a report only holds and compares it.
package unnamed;

public abstract class NdkPayload {
}
