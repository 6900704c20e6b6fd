package app;

/**
 * The type that ResultLookup names; it uses none of its members.
 */
public interface ServiceResult {
}
