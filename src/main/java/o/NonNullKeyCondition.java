package o;

import java.util.Map;

/**
 * Matches map entries with a non-null key; any other object throws ClassCastException.
 */
public final class NonNullKeyCondition implements Condition {
    @Override
    public final boolean apply(Object obj) {
        return ((Map.Entry) obj).getKey() != null;
    }
}
