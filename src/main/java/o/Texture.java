package o;

/**
 * The type that PathBuilder names; it uses none of its members.
 */
public interface Texture {
}
