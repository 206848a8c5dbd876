// Stand-in for the remote config SDK's ConfigMetadataClient: settings and the last fetch time.
package configinternal;

import android.content.SharedPreferences;

import androidx.emoji2.text.w_2;

public final class ConfigMetadataClient {
    public final SharedPreferences preferences;

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setConfigSettings(w_2 settings) {
        preferences.edit().putLong("minimum_fetch_interval_in_seconds", settings.b).commit();
    }

    // -1 before the first fetch.
    public long getLastSuccessfulFetchTime() {
        return preferences.getLong("last_fetch_time_in_millis", -1L);
    }

    public void updateLastFetchAsSucceeded(long time) {
        preferences.edit().putLong("last_fetch_time_in_millis", time).commit();
    }
}
