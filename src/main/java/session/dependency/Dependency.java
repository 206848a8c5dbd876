/*
 * Pairs a lock with a subscriber that can be assigned later, and gives value equality over both.
 * The constructor takes a DefaultLock but stores it as a Lock, and subscriber starts null.
 */
package session.dependency;

import locks.DefaultLock;
import locks.Lock;
import sessions.Subscriber;
import util.AppUtils;

public final class Dependency {
    public final Lock mutex;
    public Subscriber subscriber;

    public Dependency(DefaultLock mutex2) {
        this.mutex = mutex2;
        this.subscriber = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Dependency)) {
            return false;
        }
        Dependency that = (Dependency) other;
        if (!AppUtils.areEqual(this.mutex, that.mutex)) {
            return false;
        }
        return AppUtils.areEqual(this.subscriber, that.subscriber);
    }

    @Override
    public int hashCode() {
        // The hash is the mutex hash times 31, plus the subscriber hash or 0 while subscriber is
        // null. Because subscriber is mutable, assigning it changes the hash, so do not assign it
        // while the object sits in a hashed collection.
        int result = this.mutex.hashCode();
        int i = result * 31;
        Subscriber subscriber = this.subscriber;
        return i + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
