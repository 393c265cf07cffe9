// Stand-in for Crashlytics' CrashlyticsReport.Builder (Firebase is not served): the fields of a
// report being changed; setMask marks the set primitive fields.
package unnamed;

public final class CrashReportBuilder {
    public String sdkVersion;
    public String gmpAppId;
    public int platform;
    public String installationUuid;
    public String firebaseInstallationId;
    public String firebaseAuthenticationToken;
    public String appQualitySessionId;
    public String buildVersion;
    public String displayVersion;
    public ReportSession session;
    public NdkPayload ndkPayload;
    public ExitInfo appExitInfo;
    public int setMask;
}
