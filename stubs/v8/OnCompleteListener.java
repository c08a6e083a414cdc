// Stand-in for Play services' Task OnCompleteListener (not served).
package v8;

public interface OnCompleteListener {
    void onComplete(o_2 task);
}
