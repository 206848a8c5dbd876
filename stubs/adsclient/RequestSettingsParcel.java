// Stand-in for the ads SDK's parcel carrying the request settings to its service.
package adsclient;

import adsconfig.RequestSettings;

public final class RequestSettingsParcel {
    public final int childDirectedTag;
    public final int underAgeTag;

    public RequestSettingsParcel(RequestSettings settings) {
        childDirectedTag = settings.childDirectedTag;
        underAgeTag = settings.underAgeTag;
    }
}
