// Stand-in for a Google Mobile Ads internal class (not served): the adapter creator handed to the client. Holds nothing.
package com.google.android.gms.internal.ads;

public class ao {
}
