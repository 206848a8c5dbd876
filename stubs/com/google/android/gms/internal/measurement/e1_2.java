// Stand-in for the measurement SDK's client: runs each queued job (here at once, on the caller).
package com.google.android.gms.internal.measurement;

public final class e1_2 {
    public void f(q1_2 job) {
        job.run();
    }
}
