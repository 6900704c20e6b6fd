/*
 * Marker interface that adds no members to logRemoteServiceConnected.
 */
package o;

public interface logOnTouchesSliderSize extends logRemoteServiceConnected {
}
