// Stand-in for the remote config SDK's ConfigFetchHandler.
package configinternal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    // 12 hours.
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;
    public final Executor executor;
    public final ConfigMetadataClient metadataClient;
    /**
     * Starts empty and is held only in memory, whereas the SDK's fetch cache is file-backed.
     */
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final Map<String, String> customHttpHeaders = new HashMap<>();

    public ConfigFetchHandler(Executor executor, ConfigMetadataClient metadataClient) {
        this.executor = executor;
        this.metadataClient = metadataClient;
    }
}
