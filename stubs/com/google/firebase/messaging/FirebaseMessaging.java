// Stand-in for Firebase's FirebaseMessaging. Topic subscriptions are kept in memory only; no
// server is told.
package com.google.firebase.messaging;

import common.FirebaseApp;

import java.util.Collections;
import java.util.HashSet;

import taskutil.Tasks;

import tasks.TaskImpl;

public final class FirebaseMessaging {
    // Gives the topic subscriber: here the set of subscribed topics.
    public final TaskImpl g = Tasks.forResult(Collections.synchronizedSet(new HashSet<String>()));

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        return (FirebaseMessaging) app.componentRuntime.get(FirebaseMessaging.class);
    }
}
