// Stand-in for the crash-report SDK's report base class and its session, NDK payload and app-exit parts.
package report.model;

public abstract class CrashlyticsReport {
    public abstract static class Session {
    }

    public abstract static class NdkPayload {
    }

    public abstract static class AppExitInfo {
    }
}
