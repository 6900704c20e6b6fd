package o;

/**
 * Holds no members and serves only as a named type.
 */
public final class CallbackAdapters {
}
