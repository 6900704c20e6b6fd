package o;

/**
 * The type that ConstructorProvider.constructors() returns; no file uses its members.
 */
public interface ConstructorSet {
}
