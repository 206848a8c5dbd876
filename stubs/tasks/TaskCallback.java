// Stand-in for Play services tasks' Continuation: works on a finished task and gives its result.
package tasks;

public interface TaskCallback {
    Object awaitBundleResult(TaskResult task);
}
