// Stand-in for Play services' TaskCompletionSource (not served): a holds the task it completes.
package v8;

public class TaskCompletionSource {
    public final o_2 a = new o_2();
}
