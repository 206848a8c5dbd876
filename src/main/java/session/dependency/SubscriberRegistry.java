package session.dependency;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.Continuation;

/**
 * Holds one Dependency per SubscriberKey and hands out the subscribers, each read under its mutex.
 */
public final class SubscriberRegistry {
    public final Map dependencies = new ConcurrentHashMap();

    public Object getSubscribers(Continuation completion) {
        SubscribeContinuation step;
        // A continuation handed back by its invokeSuspend (sign bit set) is taken up again.
        if (completion instanceof SubscribeContinuation && (((SubscribeContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            step = (SubscribeContinuation) completion;
            step.label -= Integer.MIN_VALUE;
        } else {
            step = new SubscribeContinuation(this, completion);
        }
        step.entries = dependencies;
        step.pending = new LinkedHashMap();
        step.entryIterator = step.entries.entrySet().iterator();
        while (step.entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) step.entryIterator.next();
            step.current = (SubscriberKey) entry.getKey();
            Dependency dependency = (Dependency) entry.getValue();
            step.mutex = dependency.mutex;
            step.mutex.lock();
            try {
                step.pending.put(step.current, dependency.subscriber);
            } finally {
                step.mutex.unlock();
            }
        }
        return step.pending;
    }
}
