// Stand-in for kotlinx.coroutines' Mutex (not served here): a lock that blocks instead of suspending.
package locks;

public interface Lock {
    void lock();

    void unlock();
}
