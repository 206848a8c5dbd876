// Stand-in for Firebase's FirebaseApp: the default app and the components it serves.
package common;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;
    // The app's components by type, as Firebase's component runtime serves them.
    public final Map<Class<?>, Object> componentRuntime = new HashMap<>();

    private FirebaseApp(Context applicationContext) {
        componentRuntime.put(RemoteConfigComponent.class, new RemoteConfigComponent(applicationContext));
        componentRuntime.put(FirebaseMessaging.class, new FirebaseMessaging());
    }

    // Called by the init provider when the app's process starts.
    public static synchronized FirebaseApp initializeApp(Context context) {
        defaultApp = new FirebaseApp(context.getApplicationContext());
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    // This stand-in has no delete(), so an app is never deleted and there is nothing to refuse.
    public void checkNotDeleted() {
    }
}
