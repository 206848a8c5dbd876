// Stand-in for the remote config SDK's ConfigCacheClient: keeps one container (in memory here).
package configinternal;

import taskutil.Tasks;

import tasks.TaskImpl;

public final class ConfigCacheClient {
    private ConfigContainer container;

    public synchronized TaskImpl put(ConfigContainer value) {
        container = value;
        return Tasks.forResult(value);
    }

    // Its result is null while nothing has been stored.
    public synchronized TaskImpl get() {
        return Tasks.forResult(container);
    }
}
