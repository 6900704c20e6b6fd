package o;

/**
 * The type that TypeSupplier names; it uses none of its members.
 */
public interface ReflectedElement {
}
