// Stand-in for the ads SDK's parcel carrying the request settings to its service; the stand-in service reads
// none of them, so it keeps none.
package adsclient;

import adsconfig.RequestSettings;

public final class RequestSettingsParcel {
    public RequestSettingsParcel(RequestSettings settings) {
    }
}
