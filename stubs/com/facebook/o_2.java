// Stand-in for Firebase messaging's subscribe-to-topic lambda: adds the topic to the subscriber.
package com.facebook;

import android.util.Log;

import java.util.Set;

import taskutil.Tasks;

import tasks.TaskCallback;
import tasks.TaskResult;

public final class o_2 implements TaskCallback {
    private final String topic;

    public o_2(String topic) {
        this.topic = topic;
    }

    /**
     * This always succeeds locally, whereas the real SDK also registers the topic with its server.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object awaitBundleResult(TaskResult subscriberTask) {
        ((Set<String>) subscriberTask.getResult()).add(topic);
        Log.d("FirebaseMessaging", "Subscribe to topic: " + topic + " succeeded.");
        return Tasks.forResult(null);
    }
}
