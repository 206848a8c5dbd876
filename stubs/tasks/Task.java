// Stand-in for Play services tasks' Task: a result that arrives later, with chained continuations.
package tasks;

import java.util.concurrent.Executor;

public abstract class Task implements TaskResult {
    // Runs the continuation on the executor once this task finishes; the continuation's task gives
    // the outcome.
    public abstract TaskImpl continueWithTask(Executor executor, TaskCallback continuation);

    // As continueWithTask, but a failure passes straight on and the continuation does not run.
    public abstract TaskImpl onSuccessTask(Executor executor, TaskCallback continuation);

    // onSuccessTask on the main thread.
    public final TaskImpl l(TaskCallback continuation) {
        return onSuccessTask(TaskExecutors.MAIN_THREAD, continuation);
    }
}
