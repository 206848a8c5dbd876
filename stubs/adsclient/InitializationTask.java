// Stand-in for the ads SDK's task that runs initialisation on an executor thread.
package adsclient;

import android.content.Context;

public final class InitializationTask implements Runnable {
    private final AdsSettingManager manager;
    private final Context context;

    /** The int only names the branch that queued the task. */
    public InitializationTask(AdsSettingManager manager, Context context, int branch) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initializeOnThread(context);
    }
}
