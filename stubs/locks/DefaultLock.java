// Stand-in for kotlinx.coroutines' default Mutex, blocking on a ReentrantLock.
package locks;

import java.util.concurrent.locks.ReentrantLock;

public final class DefaultLock implements Lock {
    private final ReentrantLock lock = new ReentrantLock();

    @Override
    public void lock() {
        lock.lock();
    }

    @Override
    public void unlock() {
        lock.unlock();
    }
}
