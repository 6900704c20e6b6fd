package app;

/**
 * The type that ObjectMatcher names; it uses none of its members.
 */
public interface ObjectCandidate {
}
