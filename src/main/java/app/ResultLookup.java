/*
 * A lookup that returns the ServiceResult stored under a long key.
 */
package app;

public interface ResultLookup extends BaseLookup {
    ServiceResult find(long key);
}
