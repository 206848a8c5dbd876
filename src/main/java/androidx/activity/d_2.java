package androidx.activity;

import android.content.Intent;

import com.jalvivik.p10spinrewardsdailycoinmaster.feature.MainActivity;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.WelcomeActivity;

/**
 * The welcome screen's delayed task (index 24): unless back was pressed, it opens MainActivity and
 * finishes the welcome screen.
 */
public final class d_2 implements Runnable {
    public final Object target;

    public d_2(int index, Object target) {
        this.target = target;
    }

    @Override
    public final void run() {
        WelcomeActivity activity = (WelcomeActivity) target;
        if (!activity.backPressed) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
