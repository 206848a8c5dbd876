package listeners;

import android.content.Intent;

import com.jalvivik.p10spinrewardsdailycoinmaster.feature.MainActivity;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.WelcomeActivity;

/**
 * The welcome screen's delayed task: unless back was pressed, it opens MainActivity and finishes
 * the welcome screen.
 */
public final class WelcomeTask implements Runnable {
    public final WelcomeActivity activity;

    public WelcomeTask(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.backPressed) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
