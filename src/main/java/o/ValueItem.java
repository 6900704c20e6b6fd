package o;

/**
 * The type that ValueCallback names; it uses none of its members.
 */
public interface ValueItem {
}
