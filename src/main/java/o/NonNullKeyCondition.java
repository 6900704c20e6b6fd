/*
 * Guava predicate that accepts map entries whose key is non-null; an argument that is not a
 * Map.Entry throws ClassCastException.
 */
package o;

import com.google.common.base.Predicate;

import java.util.Map;

public final class NonNullKeyCondition implements Predicate {
    @Override
    public final boolean apply(Object obj) {
        return ((Map.Entry) obj).getKey() != null;
    }
}
