/*
 * Opens the private app_prefs store once and reads launch_time from it, which is 0 until something
 * stores a value.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds "launch_time" (the notification denial counter) and "inter_ad_display".
 */
public final class LaunchPrefs {
    public final Object preferences;

    public LaunchPrefs(Context context) {
        this.preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public long getLaunchTime() {
        return ((SharedPreferences) preferences).getLong("launch_time", 0L);
    }
}
