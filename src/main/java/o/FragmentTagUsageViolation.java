/*
 * Wraps one findFragmentByTag, created with the object in a final public field.
 */
package o;

public final class FragmentTagUsageViolation {
    public final findFragmentByTag value = new findFragmentByTag();
}
