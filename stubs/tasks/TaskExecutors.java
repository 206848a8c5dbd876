// Stand-in for Play services tasks' TaskExecutors.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    // Posts each job to the main looper.
    public static final Executor MAIN_THREAD = job -> new Handler(Looper.getMainLooper()).post(job);
}
