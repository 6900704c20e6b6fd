/*
 * Marker type that extends BaseContract and declares no members of its own.
 */
package o;

public interface GdprForgetMe extends BaseContract {
}
