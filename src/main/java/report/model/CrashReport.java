/*
 * Immutable crash report record that bundles SDK and app identifiers, the platform code, build and
 * display versions, and optional session, NDK payload and app-exit data, with value-based equality
 * and hashing. sdkVersion, gmpAppId, installationUuid, buildVersion and displayVersion are
 * dereferenced directly by equals and hashCode, so they must be non-null. The other five reference
 * fields may be null, and both methods handle that. toString labels its output CrashlyticsReport.
 */
package report.model;

public final class CrashReport extends CrashlyticsReport {

  public final String sdkVersion;
  public final String gmpAppId;
  public final int platform;
  public final String installationUuid;
  public final String firebaseInstallationId;
  public final String appQualitySessionId;
  public final String buildVersion;
  public final String displayVersion;
  public final Session session;
  public final NdkPayload ndkPayload;
  public final AppExitInfo appExitInfo;

  public CrashReport(
      String sdkVersion,
      String gmpAppId,
      int platform,
      String installationUuid,
      String firebaseInstallationId,
      String appQualitySessionId,
      String buildVersion,
      String displayVersion,
      Session session,
      NdkPayload ndkPayload,
      AppExitInfo appExitInfo) {
    this.sdkVersion = sdkVersion;
    this.gmpAppId = gmpAppId;
    this.platform = platform;
    this.installationUuid = installationUuid;
    this.firebaseInstallationId = firebaseInstallationId;
    this.appQualitySessionId = appQualitySessionId;
    this.buildVersion = buildVersion;
    this.displayVersion = displayVersion;
    this.session = session;
    this.ndkPayload = ndkPayload;
    this.appExitInfo = appExitInfo;
  }

  @Override
  public String toString() {
    return "CrashlyticsReport{"
        + "sdkVersion=" + sdkVersion + ", "
        + "gmpAppId=" + gmpAppId + ", "
        + "platform=" + platform + ", "
        + "installationUuid=" + installationUuid + ", "
        + "firebaseInstallationId=" + firebaseInstallationId + ", "
        + "appQualitySessionId=" + appQualitySessionId + ", "
        + "buildVersion=" + buildVersion + ", "
        + "displayVersion=" + displayVersion + ", "
        + "session=" + session + ", "
        + "ndkPayload=" + ndkPayload + ", "
        + "appExitInfo=" + appExitInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CrashlyticsReport) {
      CrashReport that = (CrashReport) o;
      // Required fields use plain equals. Nullable ones match when both sides are null or when
      // equals holds, so two reports with no session are equal if every other field matches.
      return this.sdkVersion.equals(that.sdkVersion)
           && this.gmpAppId.equals(that.gmpAppId)
           && this.platform == that.platform
           && this.installationUuid.equals(that.installationUuid)
           && (this.firebaseInstallationId == null ? that.firebaseInstallationId == null : this.firebaseInstallationId.equals(that.firebaseInstallationId))
           && (this.appQualitySessionId == null ? that.appQualitySessionId == null : this.appQualitySessionId.equals(that.appQualitySessionId))
           && this.buildVersion.equals(that.buildVersion)
           && this.displayVersion.equals(that.displayVersion)
           && (this.session == null ? that.session == null : this.session.equals(that.session))
           && (this.ndkPayload == null ? that.ndkPayload == null : this.ndkPayload.equals(that.ndkPayload))
           && (this.appExitInfo == null ? that.appExitInfo == null : this.appExitInfo.equals(that.appExitInfo));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // The mixing starts at 1. Then, for each field in declaration order, the running value is
    // multiplied by 1000003 and XORed with the field's hash. Multiplication overflow wraps and
    // does no harm.
    h$ *= 1000003;
    h$ ^= sdkVersion.hashCode();
    h$ *= 1000003;
    h$ ^= gmpAppId.hashCode();
    h$ *= 1000003;
    // The int platform is XORed in as is, so platform 1 flips only the lowest bit of the running
    // value.
    h$ ^= platform;
    h$ *= 1000003;
    h$ ^= installationUuid.hashCode();
    h$ *= 1000003;
    // A null optional field contributes 0. This matches equals, where two nulls compare equal, so
    // equal reports hash alike.
    h$ ^= (firebaseInstallationId == null) ? 0 : firebaseInstallationId.hashCode();
    h$ *= 1000003;
    h$ ^= (appQualitySessionId == null) ? 0 : appQualitySessionId.hashCode();
    h$ *= 1000003;
    h$ ^= buildVersion.hashCode();
    h$ *= 1000003;
    h$ ^= displayVersion.hashCode();
    h$ *= 1000003;
    h$ ^= (session == null) ? 0 : session.hashCode();
    h$ *= 1000003;
    h$ ^= (ndkPayload == null) ? 0 : ndkPayload.hashCode();
    h$ *= 1000003;
    h$ ^= (appExitInfo == null) ? 0 : appExitInfo.hashCode();
    return h$;
  }

}
