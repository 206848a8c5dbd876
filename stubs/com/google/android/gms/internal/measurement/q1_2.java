// Stand-in for the measurement SDK's log-event job: writes the event to the log (no network).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

public final class q1_2 implements Runnable {
    private final String name;
    private final Bundle params;

    public q1_2(e1_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        Log.i("FA", "Logging event: name=" + name + ", params=" + params);
    }
}
