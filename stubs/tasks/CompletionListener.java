// Stand-in for Play services tasks' completion-listener entry: passes the finished task to a
// callback on the given executor, unless it was cancelled first.
package tasks;

import java.util.concurrent.Executor;

public final class CompletionListener {
    private final Executor executor;
    private OnCompleteListener callback;

    public CompletionListener(Executor executor, OnCompleteListener callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void onComplete(Task task) {
        executor.execute(() -> {
            OnCompleteListener target;
            synchronized (this) {
                target = callback;
            }
            if (target != null) {
                target.onComplete(task);
            }
        });
    }

    public synchronized void cancel() {
        callback = null;
    }
}
