// Stand-in for Google's consent SDK ConsentRequestParameters and its builder, under the one name SplashActivity
// uses for both (not served). Holds nothing.
package consentrequest;

public class ConsentParameters {
    public ConsentParameters() {
    }

    public ConsentParameters(ConsentParameters builder) {
    }
}
