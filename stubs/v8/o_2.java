// Stand-in for Play services' Task implementation (not served; the code names it v8.o_2):
// i(e) completes it with an exception, h(listener) adds a completion listener (called at once when complete).
package v8;

import java.util.ArrayList;
import java.util.List;

public class o_2 {
    private final List<OnCompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public boolean isSuccessful() {
        synchronized (this) {
            return complete && exception == null;
        }
    }

    public Object getResult() {
        synchronized (this) {
            if (exception != null) {
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }

    // setException
    public void i(Exception e) {
        List<OnCompleteListener> waiting;
        synchronized (this) {
            complete = true;
            exception = e;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener listener : waiting) {
            listener.onComplete(this);
        }
    }

    // addOnCompleteListener
    public o_2 h(OnCompleteListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }
}
