/*
 * Produces a value for a key, given a provider of a value.
 */
package o;

import internal.ValueProvider;

public interface Transformer<K, V> {
  V apply(K key, ValueProvider<? extends V> value);
}
