package adjust;

/**
 * Decides which items a NotificationPredicate lets through; FilterChecks.accepts asks it.
 */
public interface FilterOwner {
    boolean accepts(Object item);
}
