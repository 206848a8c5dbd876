/*
 * Runs one of three deferred jobs on the main activity, chosen by type. These are building and
 * loading a banner sized from the container and screen, showing NewAppDialogFragment, or
 * requesting the notification permission on Android 13 and later. The banner case replaces
 * whatever layoutAd holds and attaches an AdVisibilityListener, so the container follows the load
 * result.
 */
package listeners;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;

import app.dialog.NewAppDialogFragment;

import com.jalvivik.p10spinrewardsdailycoinmaster.feature.MainActivity;

import permission.PermissionHelper;

import report.model.AppConfig;

public final class MainTask implements Runnable {
    /**
     * 0 builds the banner, 1 shows the new-app dialog, and any other value runs the notification
     * permission check.
     */
    public final int type;

    public final MainActivity activity;

    public MainTask(final MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public final void run() {
        switch (type) {
            case 0:
                activity.bannerView = new g4.h_2(activity);
                activity.bannerView.setAdListener(new AdVisibilityListener(activity));
                activity.bannerView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                // Clearing the container first keeps repeated runs from stacking several banners.
                activity.binding.layoutAd.removeAllViews();
                activity.binding.layoutAd.addView(activity.bannerView);

                // Calculate adaptive ad size based on screen/container width
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;

                // getWidth is in pixels and is 0 before the first layout pass, which is why the
                // screen width is used as a fallback.
                float adWidthPixels = activity.binding.layoutAd.getWidth();
                // If the ad hasn't been laid out yet, fall back to the full screen width.
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                // Converts pixels to dp; for example, a 1080 px width at density 3.0 gives adWidth
                // 360.
                int adWidth = (int) (adWidthPixels / density);
                g4.f_2 adSize = g4.f_2.i;
                // Generate inline adaptive banner based on calculated inline screen width.
                Context context = activity.getApplicationContext() != null ? activity.getApplicationContext() : activity;
                Resources r = context.getResources();
                int maxHeightDp;
                // Without resources or metrics the height cap cannot be computed, so -1 marks that
                // case and the fixed g4.f_2.k size is used.
                if (r == null || r.getDisplayMetrics() == null || r.getConfiguration() == null) {
                    maxHeightDp = -1;
                } else {
                    DisplayMetrics displayMetrics = r.getDisplayMetrics();
                    maxHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                }
                if (maxHeightDp == -1) {
                    adSize = g4.f_2.k;
                } else {
                    int i;
                    // The height cap is 15% of the screen height in dp and never more than 90; an
                    // 800 dp tall screen gives min(90, 120) = 90.
                    int maxAdHeight = Math.min(90, Math.round(maxHeightDp * 0.15f));
                    // Width bands scale a base height; with adWidth 360, which is 432 or less, i =
                    // round(360 / 320 * 50) = 56.
                    if (adWidth > 655) {
                        i = Math.round((adWidth / 728f) * 90);
                    } else if (adWidth > 632) {
                        i = 81;
                    } else if (adWidth > 526) {
                        i = Math.round((adWidth / 468f) * 60);
                    } else {
                        if (adWidth <= 432) {
                            i = Math.round((adWidth / 320f) * 50);
                        } else {
                            i = 68;
                        }
                    }
                    // Clamps the height to the cap, with 50 as the floor even when the cap is
                    // lower, so the example keeps 56 and a very narrow width still gets 50.
                    int minHeightPixels = Math.max(Math.min(i, maxAdHeight), 50);

                    adSize = new g4.f_2(adWidth, minHeightPixels);
                }
                adSize.d = true;
                activity.bannerView.setAdSize(adSize);

                // Create an ad request.
                final g7.c_2 networkExtras = new g7.c_2(10);
                final g4.e_2 adRequest = new g4.e_2(networkExtras);

                // Start loading the ad.
                activity.bannerView.b(adRequest);
                break;

            case 1:
                new NewAppDialogFragment().show(activity.getSupportFragmentManager(), NewAppDialogFragment.class.getName());
                break;
            default:
                if (!AppConfig.skipNotificationPrompt) {
                    // No prompt is shown while isSaveInstance is set or when
                    // AppConfig.skipNotificationPrompt is on.
                    if (!activity.isSaveInstance) {
                        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older
                        // versions need no request.
                        if (Build.VERSION.SDK_INT >= 33) {
                            boolean hasPermission = PermissionHelper.checkNotificationPermission(activity) == PackageManager.PERMISSION_GRANTED;
                            if (!hasPermission) {
                                // 0x1 is the request code returned with the permission result.
                                activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0x1);
                            }
                        }
                    }
                }
                break;
        }

    }
}
