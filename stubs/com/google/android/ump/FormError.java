// Stand-in for Google's consent SDK (UMP) FormError (not served): why a consent update failed.
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
