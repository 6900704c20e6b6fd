package o;

/**
 * The type that TrustAllCertificates names; it uses none of its members.
 */
public interface TrustAllSslFactory {
}
