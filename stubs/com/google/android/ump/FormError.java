// Stand-in for Google's consent SDK (UMP) FormError (not served): a consent update failed.
package com.google.android.ump;

public class FormError {
}
