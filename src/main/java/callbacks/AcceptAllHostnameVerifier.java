/*
 * A hostname verifier that accepts every host name and session. It keeps an int kind only as a
 * label for the screen that created it, and the kind does not affect the answer.
 */
package callbacks;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * The TV's remote socket is reached by IP with a self-signed certificate, so every host name is
 * accepted (TrustManagerPassing checks the certificate). Kinds: 0 audio, 1 photos, 2 video cast
 * screens, 3 search screen, 4 Wi-Fi remote.
 */
public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    public final int kind;

    public AcceptAllHostnameVerifier(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // Always true, whatever the hostname, session or kind.
        return true;
    }
}
