/*
 * Checks a TLS peer's hostname by passing every call to the platform's default HttpsURLConnection
 * hostname verifier, so it returns the same result as the standard check.
 */
package o;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class AllowAllHostnames implements HostnameVerifier {
    private TrustAllSslFactory owner;
    private static int predicateSeed = 0;
    private static int predicateState = 1;

    AllowAllHostnames(TrustAllSslFactory owner) {
        this.owner = owner;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String hostname, SSLSession session) {
        // Rewriting this static counter has no effect on the returned result.
        predicateState = (predicateSeed + 1) % 128;
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
