// Stand-in for Google's consent SDK provider of the ConsentInformation (not served).
package consent;

public class ConsentProvider {
    private final ConsentInfo info = new ConsentInfo();

    public ConsentInfo provide() {
        return info;
    }
}
