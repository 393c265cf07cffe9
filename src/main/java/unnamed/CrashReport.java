/*
 * An immutable value holding a crash report's header data: SDK and app identifiers, a platform
 * code, installation and session identifiers, build versions, and optional nested session, native
 * payload and exit info. toSession copies every field into a fresh CrashReportBuilder so that a
 * changed copy can be built from it. equals, hashCode and toString each cover all twelve fields in
 * the same order. equals and hashCode treat five string fields as required and six reference
 * fields as optional.
 */
package unnamed;

public final class CrashReport extends CrashReportBase {
   /**
    * Required: equals and hashCode call methods on it directly, so a null here throws
    * NullPointerException in both.
    */
   public final String sdkVersion;
   public final String gmpAppId;
   /**
    * Compared with == and folded into the hash as its own int value.
    */
   public final int platform;
   public final String installationUuid;
   /**
    * Optional: this field, the token and the quality session id are compared null-safely and hash
    * to 0 when null.
    */
   public final String firebaseInstallationId;
   public final String firebaseAuthenticationToken;
   public final String appQualitySessionId;
   public final String buildVersion;
   public final String displayVersion;
   /**
    * Optional nested values: the session, native payload and exit info are each compared
    * null-safely through their own equals and hash to 0 when null.
    */
   public final ReportSession session;
   public final NdkPayload ndkPayload;
   public final ExitInfo appExitInfo;

   /**
    * Stores each argument as given, with no null checks, so the required/optional split is kept
    * only by callers.
    */
   public CrashReport(String sdkVersion, String gmpAppId, int platform, String installationUuid, String firebaseInstallationId, String firebaseAuthenticationToken, String appQualitySessionId, String buildVersion, String displayVersion, ReportSession session, NdkPayload ndkPayload, ExitInfo appExitInfo) {
      this.sdkVersion = sdkVersion;
      this.gmpAppId = gmpAppId;
      this.platform = platform;
      this.installationUuid = installationUuid;
      this.firebaseInstallationId = firebaseInstallationId;
      this.firebaseAuthenticationToken = firebaseAuthenticationToken;
      this.appQualitySessionId = appQualitySessionId;
      this.buildVersion = buildVersion;
      this.displayVersion = displayVersion;
      this.session = session;
      this.ndkPayload = ndkPayload;
      this.appExitInfo = appExitInfo;
   }

   /**
    * Returns a new builder holding the same twelve references, so changes made through the builder
    * leave this report untouched. It sets setMask to 1 after the copy.
    */
   public final CrashReportBuilder toSession() {
      CrashReportBuilder builder = new CrashReportBuilder();
      builder.sdkVersion = this.sdkVersion;
      builder.gmpAppId = this.gmpAppId;
      builder.platform = this.platform;
      builder.installationUuid = this.installationUuid;
      builder.firebaseInstallationId = this.firebaseInstallationId;
      builder.firebaseAuthenticationToken = this.firebaseAuthenticationToken;
      builder.appQualitySessionId = this.appQualitySessionId;
      builder.buildVersion = this.buildVersion;
      builder.displayVersion = this.displayVersion;
      builder.session = this.session;
      builder.ndkPayload = this.ndkPayload;
      builder.appExitInfo = this.appExitInfo;
      builder.setMask = 1;
      return builder;
   }

   /**
    * Renders every field, including nulls as "null", in declaration order inside a
    * CrashlyticsReport{...} wrapper.
    */
   public final String toString() {
      String sdkVersion = this.sdkVersion;
      String gmpAppId = this.gmpAppId;
      int platform = this.platform;
      String installationUuid = this.installationUuid;
      String firebaseInstallationId = this.firebaseInstallationId;
      String firebaseAuthenticationToken = this.firebaseAuthenticationToken;
      String appQualitySessionId = this.appQualitySessionId;
      String buildVersion = this.buildVersion;
      String displayVersion = this.displayVersion;
      ReportSession session = this.session;
      NdkPayload ndkPayload = this.ndkPayload;
      ExitInfo appExitInfo = this.appExitInfo;
      return "CrashlyticsReport{sdkVersion=" + sdkVersion + ", gmpAppId=" + gmpAppId + ", platform=" + platform + ", installationUuid=" + installationUuid + ", firebaseInstallationId=" + firebaseInstallationId + ", firebaseAuthenticationToken=" + firebaseAuthenticationToken + ", appQualitySessionId=" + appQualitySessionId + ", buildVersion=" + buildVersion + ", displayVersion=" + displayVersion + ", session=" + session + ", ndkPayload=" + ndkPayload + ", appExitInfo=" + appExitInfo + "}";
   }

   /**
    * Returns true only when every field matches: required strings by equals, platform by ==, and
    * optional fields null-safely. The first mismatch stops the chain and leaves result false.
    */
   public final boolean equals(Object other) {
      boolean result = false;
      if(other == this) {
         result = true;
      } else if(other instanceof CrashReportBase) {
         // The instanceof test is against CrashReportBase, but the cast is to CrashReport, so
         // another subclass of the base would throw ClassCastException here.
         CrashReport report = (CrashReport)other;
         String ownSdkVersion = this.sdkVersion;
         String otherSdkVersion = report.sdkVersion;
         // Checks the cheap required fields first. Any null among them, on this side, throws
         // instead of comparing.
         if(ownSdkVersion.equals(otherSdkVersion) && this.gmpAppId.equals(report.gmpAppId) && this.platform == report.platform && this.installationUuid.equals(report.installationUuid)) {
            String ownInstallationId = this.firebaseInstallationId;
            String otherInstallationId = report.firebaseInstallationId;
            boolean same;
            // Two nulls count as equal, and a null against a non-null counts as different; the
            // same pattern repeats for each optional field below.
            if(ownInstallationId == null) {
               if(otherInstallationId == null) {
                  same = true;
               } else {
                  same = false;
               }
            } else {
               same = ownInstallationId.equals(otherInstallationId);
            }

            if(same) {
               String ownToken = this.firebaseAuthenticationToken;
               String otherToken = report.firebaseAuthenticationToken;
               if(ownToken == null) {
                  if(otherToken == null) {
                     same = true;
                  } else {
                     same = false;
                  }
               } else {
                  same = ownToken.equals(otherToken);
               }

               if(same) {
                  String ownSessionId = this.appQualitySessionId;
                  String otherSessionId = report.appQualitySessionId;
                  if(ownSessionId == null) {
                     if(otherSessionId == null) {
                        same = true;
                     } else {
                        same = false;
                     }
                  } else {
                     same = ownSessionId.equals(otherSessionId);
                  }

                  // Build and display versions are required, so they are compared directly, and
                  // only after the three optional identifiers have matched.
                  if(same && this.buildVersion.equals(report.buildVersion) && this.displayVersion.equals(report.displayVersion)) {
                     ReportSession ownSession = this.session;
                     ReportSession otherSession = report.session;
                     if(ownSession == null) {
                        if(otherSession == null) {
                           same = true;
                        } else {
                           same = false;
                        }
                     } else {
                        same = ownSession.equals(otherSession);
                     }

                     if(same) {
                        NdkPayload ownPayload = this.ndkPayload;
                        NdkPayload otherPayload = report.ndkPayload;
                        if(ownPayload == null) {
                           if(otherPayload == null) {
                              same = true;
                           } else {
                              same = false;
                           }
                        } else {
                           same = ownPayload.equals(otherPayload);
                        }

                        if(same) {
                           ExitInfo ownExitInfo = this.appExitInfo;
                           ExitInfo otherExitInfo = report.appExitInfo;
                           if(ownExitInfo == null) {
                              if(otherExitInfo == null) {
                                 same = true;
                              } else {
                                 same = false;
                              }
                           } else {
                              same = ownExitInfo.equals(otherExitInfo);
                           }

                           if(same) {
                              result = true;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      return result;
   }

   /**
    * Combines the twelve field hashes in the same order equals compares them. Nulls map to 0, so
    * reports that equals calls equal always hash alike.
    */
   public final int hashCode() {
      int sdkHash = this.sdkVersion.hashCode();
      int gmpHash = this.gmpAppId.hashCode();
      int platform = this.platform;
      int uuidHash = this.installationUuid.hashCode();
      String installationId = this.firebaseInstallationId;
      // Starts at 0 so that a null appExitInfo adds nothing to the final XOR.
      int exitHash = 0;
      int installationIdHash;
      if(installationId == null) {
         installationIdHash = 0;
      } else {
         installationIdHash = installationId.hashCode();
      }

      String token = this.firebaseAuthenticationToken;
      int tokenHash;
      if(token == null) {
         tokenHash = 0;
      } else {
         tokenHash = token.hashCode();
      }

      String sessionId = this.appQualitySessionId;
      int sessionIdHash;
      if(sessionId == null) {
         sessionIdHash = 0;
      } else {
         sessionIdHash = sessionId.hashCode();
      }

      int buildHash = this.buildVersion.hashCode();
      int displayHash = this.displayVersion.hashCode();
      ReportSession session = this.session;
      int sessionHash;
      if(session == null) {
         sessionHash = 0;
      } else {
         sessionHash = session.hashCode();
      }

      NdkPayload payload = this.ndkPayload;
      int payloadHash;
      if(payload == null) {
         payloadHash = 0;
      } else {
         payloadHash = payload.hashCode();
      }

      ExitInfo exitInfo = this.appExitInfo;
      if(exitInfo != null) {
         exitHash = exitInfo.hashCode();
      }

      // Each step multiplies the running value by 1000003 and XORs in the next hash, with int
      // overflow wrapping silently. With only two fields it would be ((sdkHash ^ 1000003) *
      // 1000003) ^ gmpHash, and each later field extends the chain the same way.
      return (((((((((((sdkHash ^ 1000003) * 1000003 ^ gmpHash) * 1000003 ^ platform) * 1000003 ^ uuidHash) * 1000003 ^ installationIdHash) * 1000003 ^ tokenHash) * 1000003 ^ sessionIdHash) * 1000003 ^ buildHash) * 1000003 ^ displayHash) * 1000003 ^ sessionHash) * 1000003 ^ payloadHash) * 1000003 ^ exitHash;
   }
}
