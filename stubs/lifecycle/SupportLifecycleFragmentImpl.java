// Stand-in for Play services' lifecycle fragment: a headless fragment in the activity that tells
// its callbacks when the activity stops.
package lifecycle;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import tasks.TaskOnStopCallback;

public final class SupportLifecycleFragmentImpl extends Fragment {
    public static final WeakHashMap<Activity, WeakReference<SupportLifecycleFragmentImpl>> fragmentsByActivity =
            new WeakHashMap<>();
    public final Map<String, TaskOnStopCallback> callbacks = Collections.synchronizedMap(new HashMap<>());

    public <T> T getCallbackOrNull(Class<T> type, String tag) {
        return type.cast(callbacks.get(tag));
    }

    @Override
    public void onStop() {
        super.onStop();
        synchronized (callbacks) {
            for (TaskOnStopCallback callback : callbacks.values()) {
                callback.onStop();
            }
        }
    }
}
