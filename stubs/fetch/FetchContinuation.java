// Stand-in for the remote config SDK's fetch step. Within the minimum fetch interval of the last
// fetch the cached configs are used; otherwise a fetch is made. There is no server, so a fetch
// brings no values and only records its time.
package fetch;

import configinternal.ConfigFetchHandler;

import java.util.Map;

import taskutil.Tasks;

import tasks.TaskCallback;
import tasks.TaskResult;

public final class FetchContinuation implements TaskCallback {
    private final ConfigFetchHandler fetchHandler;
    private final long minimumFetchIntervalInSeconds;

    // The headers would go with the request to the server; this stand-in sends none.
    public FetchContinuation(ConfigFetchHandler fetchHandler, long minimumFetchIntervalInSeconds,
            Map<String, String> headers) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public Object awaitBundleResult(TaskResult cachedFetchTask) {
        long now = System.currentTimeMillis();
        long lastFetch = fetchHandler.metadataClient.getLastSuccessfulFetchTime();
        if (!cachedFetchTask.isSuccessful() || lastFetch + minimumFetchIntervalInSeconds * 1000L <= now) {
            fetchHandler.metadataClient.updateLastFetchAsSucceeded(now);
        }
        return Tasks.forResult(null);
    }
}
