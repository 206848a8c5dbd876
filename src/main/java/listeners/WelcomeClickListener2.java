/*
 * Gives the same pager navigation as WelcomeClickListener, but for WelcomeActivity2, where forward
 * stops at position 1 and the final button just closes the activity without saving or logging
 * anything.
 */
package listeners;

import android.view.View;

import com.jalvivik.p10spinrewardsdailycoinmaster.feature.WelcomeActivity2;

public final class WelcomeClickListener2 implements View.OnClickListener {
    public final int type;
    public final WelcomeActivity2 activity;

    public WelcomeClickListener2(WelcomeActivity2 activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                int currentPosition = activity.binding.viewPager.getCurrentItem();
                if (currentPosition > 0) {
                    activity.binding.viewPager.setCurrentItem(currentPosition - 1);
                }
                return;
            case 1:
                int currentPosition2 = activity.binding.viewPager.getCurrentItem();
                // Only position 0 advances, so a tap at position 1 or beyond does nothing.
                if (currentPosition2 < 1) {
                    activity.binding.viewPager.setCurrentItem(currentPosition2 + 1);
                }
                return;
            default:
                // Finishing returns to whatever started this activity; no next screen is launched
                // here.
                activity.finish();
                return;
        }
    }
}
