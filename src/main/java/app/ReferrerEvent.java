package app;

/**
 * The type that ReferrerClickTimestampServerSeconds names; it uses none of its members.
 */
public interface ReferrerEvent {
}
