/*
 * Guava predicate that casts its input to String and accepts any non-null value.
 */
package app;

public final class NonNullStringPredicate implements com.google.common.base.Predicate {
    @Override
    public final boolean apply(Object obj) {
        return ((String) obj) != null;
    }
}
