// Stand-in for the ads SDK's client logger; writes to logcat.
package adlog;

import android.util.Log;

public final class AdLogger {
    public static void logError(String message, Throwable e) {
        Log.e("Ads", message, e);
    }
}
