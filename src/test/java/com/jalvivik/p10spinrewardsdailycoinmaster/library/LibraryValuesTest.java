/*
 * Tests check that the report and session value classes compare and hash by their fields. They
 * check that the subscribe continuation returns the registry's subscribers by key and records that
 * result. They also check that ArrayBuffer sizes its weights from the index array.
 */
package com.jalvivik.p10spinrewardsdailycoinmaster.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import app.graphics.ArrayBuffer;

import java.util.Collections;

import locks.DefaultLock;

import org.junit.Test;

import report.model.BuildIdMappingForArch;
import report.model.CrashReport;
import report.model.CustomAttribute;

import session.dependency.Dependency;
import session.dependency.SessionDetails;
import session.dependency.SubscribeContinuation;
import session.dependency.SubscriberKey;
import session.dependency.SubscriberRegistry;

import sessions.Subscriber;

/** Value classes of report.model and session.dependency, the subscribe continuation and ArrayBuffer. */
public class LibraryValuesTest {
    /**
     * Equal objects must also give equal hash codes, so both are checked together.
     */
    private static void assertSameValue(Object a, Object b) {
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
    }

    @Test
    public void reportValuesCompareByFields() {
        assertSameValue(new BuildIdMappingForArch("arm64", "libc.so", "id1"), new BuildIdMappingForArch("arm64", "libc.so", "id1"));
        // Only the architecture differs, and that alone breaks equality.
        assertNotEquals(new BuildIdMappingForArch("arm64", "libc.so", "id1"), new BuildIdMappingForArch("x86", "libc.so", "id1"));
        assertSameValue(new CustomAttribute("k", "v"), new CustomAttribute("k", "v"));
        // Swapping key and value breaks equality, so each field is compared in its own place.
        assertNotEquals(new CustomAttribute("k", "v"), new CustomAttribute("v", "k"));
        assertSameValue(report("fid"), report("fid"));
        // The reports differ only in the fifth argument, "fid" against null; a null field is
        // compared without throwing.
        assertNotEquals(report("fid"), report(null));
    }

    private static CrashReport report(String firebaseInstallationId) {
        // Every field but the fifth is fixed, so the two reports in a check differ at most in that
        // one.
        return new CrashReport("18.0", "1:app", 4, "uuid", firebaseInstallationId, null, "12", "1.2", null, null, null);
    }

    @Test
    public void sessionValuesCompareByFields() {
        assertSameValue(new SessionDetails("s1"), new SessionDetails("s1"));
        assertNotEquals(new SessionDetails("s1"), new SessionDetails("s2"));
        // Both dependencies share one lock, so until a subscriber is set nothing tells them apart.
        DefaultLock mutex = new DefaultLock();
        Dependency a = new Dependency(mutex);
        Dependency b = new Dependency(mutex);
        assertSameValue(a, b);
        // Setting the subscriber on a alone breaks equality, so the subscriber counts in equals.
        a.subscriber = new Subscriber() { };
        assertNotEquals(a, b);
    }

    @Test
    public void continuationHandsOnToTheRegistry() {
        SubscriberRegistry registry = new SubscriberRegistry();
        Dependency dependency = new Dependency(new DefaultLock());
        dependency.subscriber = new Subscriber() { };
        registry.dependencies.put(SubscriberKey.CRASHLYTICS, dependency);
        SubscribeContinuation step = new SubscribeContinuation(registry, null);

        // The map holds each registered key with its dependency's subscriber. The same object is
        // kept in pending, the resumed value in result, and label stays 0.
        Object subscribers = step.invokeSuspend("resumed");
        assertEquals(Collections.singletonMap(SubscriberKey.CRASHLYTICS, dependency.subscriber), subscribers);
        assertSame(subscribers, step.pending);
        assertEquals("resumed", step.result);
        assertEquals(0, step.label);
    }

    @Test
    public void bufferHasOneZeroWeightPerIndex() {
        // The count comes from the array's length, 3 here. The weights are that many zeros
        // whatever values the array holds.
        ArrayBuffer buffer = new ArrayBuffer(new int[] {4, 0, 9});
        assertEquals(3, buffer.count);
        assertArrayEquals(new float[3], buffer.weights, 0f);
    }
}
