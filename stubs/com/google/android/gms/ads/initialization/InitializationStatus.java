// Stand-in for Google Mobile Ads' InitializationStatus (not served): handed to init listeners; holds nothing here.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
