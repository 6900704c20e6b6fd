package o;

/** The array map that Options and DependencyGraph create. */
public class SimpleArrayMap<K, V> extends ArrayMap<K, V> {
}
