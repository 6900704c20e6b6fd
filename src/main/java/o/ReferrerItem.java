package o;

/**
 * The type that NamedItems names; it uses none of its members.
 */
public interface ReferrerItem {
}
