package o;

/**
 * The type that WindowIdHolder names; it uses none of its members.
 */
public interface WindowIdentity {
}
