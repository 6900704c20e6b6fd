/*
 * Empty generic interface with key and value type parameters; it declares no members.
 */
package app;

public interface KeyValueMarker<K, V> {
}
