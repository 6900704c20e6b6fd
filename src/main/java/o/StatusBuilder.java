package o;

/**
 * The type that StatusBuilderAction names; it uses none of its members.
 */
public interface StatusBuilder {
}
