// Stand-in for Firebase's FirebaseRemoteConfig: activated values first, then the in-app defaults.
// It reaches no server; its work needs no thread of its own, so its executor runs jobs in place.
package remoteconfig;

import android.content.Context;

import java.util.concurrent.Executor;

import configinternal.ConfigCacheClient;
import configinternal.ConfigContainer;
import configinternal.ConfigFetchHandler;
import configinternal.ConfigMetadataClient;

import executors.DirectExecutor;

public final class FirebaseRemoteConfig {
    public final Context context;
    public final Executor executor = DirectExecutor.INSTANCE;
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    public final ConfigFetchHandler fetchHandler;

    FirebaseRemoteConfig(Context context) {
        this.context = context;
        fetchHandler = new ConfigFetchHandler(executor, new ConfigMetadataClient(
                context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE)));
    }

    // "" when no value is set.
    public String getString(String key) {
        String value = getValue(key);
        return value == null ? "" : value;
    }

    // 0 when no value is set.
    public long getLong(String key) {
        String value = getValue(key);
        return value == null ? 0L : Long.parseLong(value);
    }

    // false when no value is set.
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getValue(key));
    }

    private String getValue(String key) {
        for (ConfigCacheClient cache : new ConfigCacheClient[] {activatedConfigsCache, defaultConfigsCache}) {
            ConfigContainer container = (ConfigContainer) cache.get().getResult();
            if (container != null && container.configs.has(key)) {
                return container.configs.optString(key);
            }
        }
        return null;
    }
}
