// Stand-in for Play services tasks' lifecycle callback that drops a task's listeners when the
// activity stops.
package tasks;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import lifecycle.SupportLifecycleFragmentImpl;

public final class TaskOnStopCallback {
    // The listeners to cancel on stop, held weakly.
    public final List<WeakReference<CompletionListener>> s = new ArrayList<>();

    public TaskOnStopCallback(SupportLifecycleFragmentImpl fragment) {
        fragment.callbacks.put("TaskOnStopCallback", this);
    }

    public void onStop() {
        synchronized (s) {
            for (WeakReference<CompletionListener> reference : s) {
                CompletionListener listener = reference.get();
                if (listener != null) {
                    listener.cancel();
                }
            }
            s.clear();
        }
    }
}
