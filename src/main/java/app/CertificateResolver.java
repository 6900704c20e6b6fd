/*
 * Single-method contract turning one X509 certificate into another.
 */
package app;

import java.security.cert.X509Certificate;

public interface CertificateResolver {
    X509Certificate resolve(X509Certificate x509Certificate);
}
