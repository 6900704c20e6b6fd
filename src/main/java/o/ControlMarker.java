/*
 * Marker type that extends Sized without adding any members.
 */
package o;

public interface ControlMarker extends Sized {
}
