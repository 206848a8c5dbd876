// Stand-in for the outcome side of Play services tasks' Task: success, result and failure.
package tasks;

public interface TaskResult {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
