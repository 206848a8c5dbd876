// Stand-in for Firebase's direct executor: runs each job at once on the calling thread.
package executors;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable job) {
        job.run();
    }
}
