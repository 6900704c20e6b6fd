package o;

/**
 * The type that Outline names; it uses none of its members.
 */
public interface OutlineHeader {
}
