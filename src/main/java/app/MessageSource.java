package app;

/**
 * The type that SerializableMessage names; it uses none of its members.
 */
public interface MessageSource {
}
