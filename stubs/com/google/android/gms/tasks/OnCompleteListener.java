// Stand-in for Play services' Task OnCompleteListener (not served).
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
