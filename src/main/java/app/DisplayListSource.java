package app;

/**
 * The type that DisplayListEntry names; it uses none of its members.
 */
public interface DisplayListSource {
}
