/*
 * Marker type for component holders that are scoped to fragments.
 */
package o;

public interface FragmentComponentHolder extends ComponentHolder {
}
