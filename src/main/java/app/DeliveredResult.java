package app;

/**
 * The type that ResultCallbackHolder names; it uses none of its members.
 */
public interface DeliveredResult {
}
