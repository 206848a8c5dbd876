// Stand-in for the remote config SDK's activate step: the fetched values, if any, come into force.
// The stand-in's fetch stores none, so the in-app defaults stay in force.
package remoteconfig;

import configinternal.ConfigContainer;

import taskutil.Tasks;

import tasks.TaskCallback;
import tasks.TaskResult;

public final class ActivateContinuation implements TaskCallback {
    private final FirebaseRemoteConfig remoteConfig;

    public ActivateContinuation(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Object awaitBundleResult(TaskResult fetchTask) {
        ConfigContainer fetched = (ConfigContainer) remoteConfig.fetchHandler.fetchedConfigsCache.get().getResult();
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        remoteConfig.activatedConfigsCache.put(fetched);
        return Tasks.forResult(true);
    }
}
