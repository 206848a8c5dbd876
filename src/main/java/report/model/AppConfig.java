package report.model;

/**
 * Settings filled from the remote config by ConfigCompleteListener.
 */
public final class AppConfig {
    public static String apiUrl = "";
    public static long interAdInterval;
    public static boolean skipNotificationPrompt;
    /**
     * Package of the app the new-app dialog opens in the store; empty means none.
     */
    public static String newAppPackage = "";
}
