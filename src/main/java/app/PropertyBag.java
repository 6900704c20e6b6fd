package app;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The keyed values that Property.writeTo puts in; two bags are equal when their values are.
 */
public final class PropertyBag {
    public final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PropertyBag && this.values.equals(((PropertyBag) obj).values));
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return this.values.toString();
    }
}
