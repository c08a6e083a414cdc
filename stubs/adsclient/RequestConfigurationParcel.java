// Stand-in for the Google Mobile Ads parcel carrying a RequestConfiguration to the client (not served).
package adsclient;

import com.google.android.gms.ads.RequestConfiguration;

public class RequestConfigurationParcel {
    public final int childDirectedTag;
    public final int underAgeTag;

    public RequestConfigurationParcel(RequestConfiguration config) {
        childDirectedTag = config.childDirectedTag;
        underAgeTag = config.underAgeTag;
    }
}
