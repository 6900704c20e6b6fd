/*
 * Keeps type-to-factory pairs in insertion order. Under the registry's lock, it returns the
 * factory of the first entry whose type accepts the requested class, or null when no entry does.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class ServiceRegistry {
  public static final class Entry<T> {
    final Class<T> type;
    final Factory<T> factory;

    public Entry(final Class<T> type, final Factory<T> factory) {
      this.type = type;
      this.factory = factory;
    }
  }

  public final List<Entry<?>> entries = new ArrayList<>();

  @SuppressWarnings("unchecked")
  public <Z> Factory<Z> find(final Class<Z> clazz) {
    synchronized (this) {
      for (int n = this.entries.size(), i = 0; i < n; i++) {
        final Entry<?> entry = this.entries.get(i);
        // Matches when entry.type is clazz itself or a supertype of it, so an entry for Number
        // answers find(Integer.class) and its factory is cast unchecked.
        if (entry.type.isAssignableFrom(clazz)) {
          return (Factory<Z>) entry.factory;
        }
      }

      return null;
    }
  }
}
