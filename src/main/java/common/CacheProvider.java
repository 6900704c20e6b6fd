/*
 * Declares one operation that returns a FingerprintData.
 */
package common;

public interface CacheProvider {
    FingerprintData fingerprint();
}
