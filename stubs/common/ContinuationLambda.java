// Stand-in for the remote config SDK's lambda class. Cases 17 (after the defaults are stored) and
// 18 (after a fetch) both end the chain with an empty result.
package common;

import taskutil.Tasks;

import tasks.TaskCallback;
import tasks.TaskResult;

public final class ContinuationLambda implements TaskCallback {
    public ContinuationLambda(int type) {
    }

    @Override
    public Object awaitBundleResult(TaskResult task) {
        return Tasks.forResult(null);
    }
}
