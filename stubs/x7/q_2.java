// Stand-in for Play Core's completion hook of a service request (not served; the code names it x7.q_2):
// kind 1 drops the finished request from the connection's waiting set.
package x7;

import t9.k_2;
import v8.OnCompleteListener;
import v8.TaskCompletionSource;
import v8.o_2;

public class q_2 implements OnCompleteListener {
    private final k_2 connection;
    private final TaskCompletionSource source;
    private final int kind;

    public q_2(k_2 connection, TaskCompletionSource source, int kind) {
        this.connection = connection;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onComplete(o_2 task) {
        if (kind == 1) {
            synchronized (connection.f) {
                connection.e.remove(source);
            }
        }
    }
}
