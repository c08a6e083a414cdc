// Stand-in for Google's consent SDK (UMP) ConsentInformation (not served): only its two listener interfaces are used.
package com.google.android.ump;

public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError e);
    }
}
