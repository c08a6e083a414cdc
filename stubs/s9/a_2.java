// Stand-in for Play in-app review's ReviewException (not served; the code names it s9.a_2).
package s9;

public class a_2 extends Exception {
    public a_2() {
        super("The review service is not available.");
    }
}
