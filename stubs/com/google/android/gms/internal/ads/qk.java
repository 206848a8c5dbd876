// Stand-in for the remote config SDK's ConfigContainer builder: b holds the values, a() builds.
package com.google.android.gms.internal.ads;

import configinternal.ConfigContainer;

import org.json.JSONException;
import org.json.JSONObject;

public final class qk {
    public JSONObject b = new JSONObject();

    // Copies the values, so later changes to b do not reach the container.
    public ConfigContainer a() throws JSONException {
        return new ConfigContainer(new JSONObject(b.toString()));
    }
}
