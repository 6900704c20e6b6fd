package o;

/**
 * The type that Session names; it uses none of its members.
 */
public interface SessionHandle {
}
