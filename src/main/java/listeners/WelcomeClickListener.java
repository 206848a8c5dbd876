/*
 * Drives the welcome pager buttons. Types 0 and 1 step the ViewPager back or forward within
 * positions 0 to 2. Any other type logs whether AppUtils.isAppInstalled returned true, marks the
 * terms accepted and moves on to MainActivity.
 */
package listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.MainActivity;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.WelcomeActivity;

import util.AppUtils;

public final class WelcomeClickListener implements View.OnClickListener {
    public final int type;
    public final WelcomeActivity activity;

    public WelcomeClickListener(WelcomeActivity activity, int type) {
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
                // A forward tap at position 2 or beyond does nothing.
                if (currentPosition2 < 2) {
                    activity.binding.viewPager.setCurrentItem(currentPosition2 + 1);
                }
                return;
            default:
                try {
                    FirebaseAnalytics analytics;
                    String eventName;
                    // The same check picks both the event name passed to eventLogger and the
                    // Firebase event: "g_install" when true, "g_not_install" otherwise.
                    boolean isApplicationInstalled = AppUtils.isAppInstalled(activity);
                    if (isApplicationInstalled) {
                        activity.eventLogger.a.d(null, "fb_mobile_activate_app");
                        analytics = FirebaseAnalytics.getInstance(activity);
                        eventName = "g_install";
                    } else {
                        activity.eventLogger.a.d(null, "fb_mobile_deactivate_app");
                        analytics = FirebaseAnalytics.getInstance(activity);
                        eventName = "g_not_install";
                    }
                    e1_2 measurement = analytics.a;
                    measurement.f(new q1_2(measurement, null, eventName, null, false));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // accept_term is written on every tap of this button, whatever the logging
                // outcome; apply saves it asynchronously.
                SharedPreferences.Editor editor = ((SharedPreferences) activity.prefs.second).edit();
                editor.putBoolean("accept_term", true);
                editor.apply();
                // The welcome activity finishes before MainActivity starts, so pressing back on
                // the main screen does not return here.
                activity.finish();
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                return;
        }
    }
}
