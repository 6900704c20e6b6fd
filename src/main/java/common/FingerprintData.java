package common;

/**
 * What a CacheProvider's fingerprint returns; no member of it is read.
 */
public interface FingerprintData {
}
