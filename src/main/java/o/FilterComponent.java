package o;

/**
 * The type that VideoOnlyFilter names; it uses none of its members.
 */
public interface FilterComponent {
}
