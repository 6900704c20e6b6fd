package o;

/**
 * The type that CubiformProcessor extends; it uses none of its members.
 */
public interface genIdentityCube {
}
