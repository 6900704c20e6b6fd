/*
 * Validates certificate chains by delegating both client and server checks to the platform's
 * default X509TrustManager, which throws CertificateException when it rejects a chain. That
 * manager is looked up again on every check. getAcceptedIssuers builds a class name from the DATA
 * bytes and returns a zero-length array of that class, created by reflection. The static
 * predicateSeed and predicateState counters are rewritten modulo 128 as methods run and select
 * between branches.
 */
package o;

import java.lang.reflect.Array;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class TrustAllCertificates implements X509TrustManager {
    public static final int MARKER;
    private static int predicateSeed;
    private static int predicateState = 1;
    private static byte[] DATA = {5, -48, -107, 3, 6, -24, 18, 48, -72, 11, -1, -21, 0, 6, -14, -8, 72, -56, -5, -16,
            -5, 67, -45, 32, 2, -12, -13, -37, -16, -5, 8, 0, -6, 3, -1, -22, 12};

    private TrustAllSslFactory owner;

    /**
     * Both branches pass the chain and auth type unchanged to the default manager; which branch
     * runs depends only on the parity of predicateState + 77, not on the certificates.
     */
    @Override
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        int i = predicateState + 77;
        predicateSeed = i % 128;
        if ((i % 2 != 0 ? (char) 6 : 'O') != 6) {
            clearConnections.ServiceStartNotAllowedException(x509CertificateArr, "");
            clearConnections.ServiceStartNotAllowedException(str, "");
            defaultTrustManager().checkClientTrusted(x509CertificateArr, str);
            return;
        }
        clearConnections.ServiceStartNotAllowedException(x509CertificateArr, "");
        clearConnections.ServiceStartNotAllowedException(str, "");
        defaultTrustManager().checkClientTrusted(x509CertificateArr, str);
        int i2 = 95 / 0;
    }

    /**
     * Counter parity picks the branch here too; each branch passes the same chain and auth type to
     * the default manager.
     */
    @Override
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        int i = predicateState + 15;
        predicateSeed = i % 128;
        if (i % 2 != 0) {
            clearConnections.ServiceStartNotAllowedException(x509CertificateArr, "");
            clearConnections.ServiceStartNotAllowedException(str, "");
            defaultTrustManager().checkServerTrusted(x509CertificateArr, str);
            ((Object) null).hashCode();
            return;
        }
        clearConnections.ServiceStartNotAllowedException(x509CertificateArr, "");
        clearConnections.ServiceStartNotAllowedException(str, "");
        defaultTrustManager().checkServerTrusted(x509CertificateArr, str);
        int i2 = predicateSeed + 45;
        predicateState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 9 / 0;
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        int i = predicateState + 103;
        predicateSeed = i % 128;
        byte b = i % 2 != 0 ? DATA[115] : DATA[12];
        int i2 = predicateState + 99;
        predicateSeed = i2 % 128;
        // length, index and current are all derived from the chosen byte b and shift by 3 for each
        // unit of b, so that one byte fixes the decoded name's size, its start position in DATA
        // and its first character.
        int length = 34 - b * 3;
        int index = 3 - b * 3;
        int i3 = predicateSeed + 25;
        predicateState = i3 % 128;
        int current = 106 - b * 3;
        byte[] bArr = DATA;
        int i4 = predicateSeed + 7;
        predicateState = i4 % 128;
        // Decodes the element class name of the returned array from DATA.
        byte[] decoded = new byte[length];
        int pos;
        if (bArr == null) {
            int i5 = predicateState + 87;
            predicateSeed = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = 55 / 0;
            }
            int i7 = predicateSeed + 115;
            predicateState = i7 % 128;
            pos = 0;
            current = index - length - 3;
            int i8 = predicateState + 89;
            predicateSeed = i8 % 128;
        } else {
            pos = 0;
        }
        // Each pass stores current as the next byte, then reads the following DATA entry and
        // lowers current by that entry plus 3; for example, current 100 and entry 5 give 92 as the
        // next byte.
        while (true) {
            index++;
            int next = pos + 1;
            decoded[pos] = (byte) current;
            int i9 = predicateState + 39;
            predicateSeed = i9 % 128;
            if (next == length) {
                // The hibyte constructor builds each char as (0 << 8) | (byte & 0xFF), so each
                // decoded byte becomes one character in the range 0 to 255.
                String str = new String(decoded, 0);
                int i10 = predicateState + 91;
                predicateSeed = i10 % 128;
                int i11 = predicateSeed + 47;
                predicateState = i11 % 128;
                boolean crash = i11 % 2 == 0;
                X509Certificate[] x509CertificateArr;
                try {
                    // The array has length 0, so no accepted issuers are reported; the cast
                    // succeeds only if the named class is X509Certificate or a subtype of it.
                    x509CertificateArr = (X509Certificate[]) Array.newInstance(Class.forName(str), 0);
                } catch (ClassNotFoundException e) {
                    throw sneakyThrow(e);
                }
                if (crash) {
                    ((Object) null).hashCode();
                }
                return x509CertificateArr;
            }
            byte b2 = bArr[index];
            int i12 = predicateState + 5;
            predicateSeed = i12 % 128;
            pos = next;
            current = current - b2 - 3;
            int i13 = predicateState + 89;
            predicateSeed = i13 % 128;
        }
    }

    TrustAllCertificates(TrustAllSslFactory owner) {
        this.owner = owner;
    }

    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            // With a null KeyStore, init uses the platform's default trusted CA store; the first
            // X509TrustManager in the factory's list is returned, and nothing is cached between
            // calls.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager available");
    }

    /**
     * Rethrows any Throwable unchecked: T is erased, so the cast does nothing at runtime and the
     * original exception escapes a method that has no throws clause; the RuntimeException return
     * type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        MARKER = 11;
    }
}
