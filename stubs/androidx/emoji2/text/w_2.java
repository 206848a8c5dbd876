// Stand-in for Firebase's FirebaseRemoteConfigSettings and its builder: b is the minimum fetch
// interval in seconds.
package androidx.emoji2.text;

import configinternal.ConfigFetchHandler;

public final class w_2 {
    public long b = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

    public w_2() {
    }

    public w_2(w_2 builder) {
        b = builder.b;
    }
}
