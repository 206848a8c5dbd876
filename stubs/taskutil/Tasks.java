// Stand-in for Play services tasks' Tasks helpers.
package taskutil;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.TaskImpl;

public final class Tasks {
    public static TaskImpl forResult(Object result) {
        TaskImpl task = new TaskImpl();
        task.setResult(result);
        return task;
    }

    // Runs the job on the executor; its value or its exception becomes the task's outcome.
    public static TaskImpl call(Callable<?> job, Executor executor) {
        TaskImpl task = new TaskImpl();
        executor.execute(() -> {
            try {
                task.setResult(job.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
