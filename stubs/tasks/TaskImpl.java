// Stand-in for Play services tasks' Task implementation: holds the outcome and the waiting listeners.
package tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import executors.DirectExecutor;

public final class TaskImpl extends Task {
    // Listeners waiting for the outcome; flushIfComplete hands each one the finished task once.
    public final Queue<CompletionListener> listenerQueue = new ConcurrentLinkedQueue<>();
    private final Object lock = new Object();
    private boolean complete;
    private Object result;
    private Exception exception;

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    /**
     * Unlike the Play services Task, which throws while unfinished or after a failure, this
     * returns null in both cases.
     */
    @Override
    public Object getResult() {
        synchronized (lock) {
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /**
     * A second completion overwrites the outcome here, where the Play services task throws
     * instead.
     */
    public void setResult(Object value) {
        synchronized (lock) {
            complete = true;
            result = value;
        }
        flushIfComplete();
    }

    public void setException(Exception error) {
        synchronized (lock) {
            complete = true;
            exception = error;
        }
        flushIfComplete();
    }

    // Does nothing until the task has finished; then every queued listener gets it, including one
    // added after the finish.
    public void flushIfComplete() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        CompletionListener listener;
        while ((listener = listenerQueue.poll()) != null) {
            listener.onComplete(this);
        }
    }

    @Override
    public TaskImpl continueWithTask(Executor executor, TaskCallback continuation) {
        return then(executor, continuation, false);
    }

    @Override
    public TaskImpl onSuccessTask(Executor executor, TaskCallback continuation) {
        return then(executor, continuation, true);
    }

    private TaskImpl then(Executor executor, TaskCallback continuation, boolean onlyOnSuccess) {
        TaskImpl next = new TaskImpl();
        listenerQueue.add(new CompletionListener(executor, finished -> {
            if (onlyOnSuccess && !finished.isSuccessful()) {
                next.setException(finished.getException());
                return;
            }
            TaskImpl inner;
            try {
                inner = (TaskImpl) continuation.awaitBundleResult(finished);
            } catch (RuntimeException e) {
                next.setException(e);
                return;
            }
            inner.listenerQueue.add(new CompletionListener(DirectExecutor.INSTANCE, done -> {
                if (done.isSuccessful()) {
                    next.setResult(done.getResult());
                } else {
                    next.setException(done.getException());
                }
            }));
            inner.flushIfComplete();
        }));
        flushIfComplete();
        return next;
    }
}
