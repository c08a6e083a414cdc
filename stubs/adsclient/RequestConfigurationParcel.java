// Stand-in for the Google Mobile Ads parcel carrying a RequestConfiguration to the client (not served).
package adsclient;

import adrequest.AdRequestConfig;

public class RequestConfigurationParcel {
    public final int childDirectedTag;
    public final int underAgeTag;

    public RequestConfigurationParcel(AdRequestConfig config) {
        childDirectedTag = config.childDirectedTag;
        underAgeTag = config.underAgeTag;
    }
}
