/*
 * Coroutine continuation for SubscriberRegistry.getSubscribers. Its fields keep that function's
 * iteration state between suspensions, and resuming re-enters getSubscribers with this object.
 */
package session.dependency;

import kotlin.coroutines.Continuation;

import java.util.Iterator;
import java.util.Map;

import locks.Lock;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscribeContinuation extends ContinuationImpl {
    public Map entries;
    public Iterator entryIterator;
    public SubscriberKey current;
    public Lock mutex;
    public Map pending;
    public Object savedValue;
    public Object result;
    public int label;
    public final SubscriberRegistry this$0;

    public SubscribeContinuation(SubscriberRegistry owner, Continuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the other bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSubscribers(this);
    }
}
