/*
 * Read-only map entry that pairs a string key with a provider. getValue reads the provider's
 * current value, cast to BindingContext, on every call. Equality and hashing use both the key and
 * the provider.
 */
package app;

import java.util.Map;

final class PropertyEntry implements Map.Entry {
    private final String key;
    private final ContextProvider source;

    public final Object setValue(Object obj) {
        BindingContext context = (BindingContext) obj;
        // Always throws, so the entry cannot be changed. The argument is cast first, so a non-null
        // argument that is not a BindingContext fails with ClassCastException instead.
        throw new UnsupportedOperationException("Not implemented");
    }

    PropertyEntry(String key, ContextProvider source) {
        this.key = key;
        this.source = source;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropertyEntry)) {
            return false;
        }
        PropertyEntry propertyEntry = (PropertyEntry) obj;
        return this.key.equals(propertyEntry.key) && this.source.equals(propertyEntry.source);
    }

    public final int hashCode() {
        return this.key.hashCode() * 31 + this.source.hashCode();
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return (BindingContext) this.source.get();
    }
}
