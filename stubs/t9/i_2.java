// Stand-in for Play Core's service request runnables (not served; the code names it t9.i_2).
// kind 2: the review request itself, which fails (no store); kind 0: runs the request once "connected".
package t9;

import s9.a_2;
import v8.TaskCompletionSource;

public class i_2 implements Runnable {
    private final TaskCompletionSource source;
    private final Runnable request;
    private final int kind;

    public i_2(s9.f_2 service, TaskCompletionSource source, TaskCompletionSource result, int kind) {
        this.source = source;
        this.request = null;
        this.kind = kind;
    }

    public i_2(k_2 connection, TaskCompletionSource source, i_2 request, int kind) {
        this.source = source;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                request.run();
                break;
            case 2:
                source.a.i(new a_2());
                break;
            default:
                break;
        }
    }
}
