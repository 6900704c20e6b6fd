/*
 * Marker interface that adds nothing beyond CameraSetting, so its implementers can be typed
 * separately.
 */
package o;

public interface LightValue extends CameraSetting {
}
