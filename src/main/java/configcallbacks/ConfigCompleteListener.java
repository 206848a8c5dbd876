package configcallbacks;

import android.os.Handler;
import android.os.Looper;

import com.jalvivik.p10spinrewardsdailycoinmaster.feature.MainActivity;

import listeners.MainTask;

import remoteconfig.FirebaseRemoteConfig;

import report.model.AppConfig;

import tasks.OnCompleteListener;
import tasks.Task;

/**
 * Gets the outcome of the remote config's fetch and activate. Successful or not, the values in
 * force (the fetched ones, else the in-app defaults) are copied into AppConfig and the spin list
 * loads; then the new-app dialog (only when a package is set) and the notification prompt follow.
 */
public final class ConfigCompleteListener implements OnCompleteListener {
    public final MainActivity activity;
    public final FirebaseRemoteConfig remoteConfig;

    // type is the listener's case; the app has only case 1.
    public ConfigCompleteListener(MainActivity activity, FirebaseRemoteConfig remoteConfig, int type) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onComplete(Task task) {
        AppConfig.apiUrl = remoteConfig.getString("api_url");
        AppConfig.interAdInterval = remoteConfig.getLong("inter_ad_interval");
        AppConfig.skipNotificationPrompt = remoteConfig.getBoolean("skip_notification_prompt");
        AppConfig.newAppPackage = remoteConfig.getString("new_app_package");

        activity.hideLoading();
        activity.loadSpinDetails();

        Handler handler = new Handler(Looper.getMainLooper());
        if (!AppConfig.newAppPackage.isEmpty()) {
            handler.post(new MainTask(activity, 1));
        }
        handler.post(new MainTask(activity, 2));
    }
}
