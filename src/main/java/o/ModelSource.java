package o;

/**
 * The type that QamModel extends; it uses none of its members.
 */
public interface ModelSource {
}
