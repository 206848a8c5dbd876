// Stand-in for the ads SDK's request configuration; -1 means a tag is unspecified.
package adsconfig;

public final class RequestSettings {
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
}
