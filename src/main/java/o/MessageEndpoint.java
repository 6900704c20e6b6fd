package o;

/**
 * The type that MessageRouter names; it uses none of its members.
 */
public interface MessageEndpoint {
}
