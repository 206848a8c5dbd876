// Stand-in for Play services tasks' OnCompleteListener: told once a task has finished, successful or not.
package tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
