/*
 * Marker interface extending lambda$new$12 and adding no members of its own.
 */
package o;

public interface ManagedKeyManager extends lambda$new$12 {
}
