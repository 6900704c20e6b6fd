/*
 * Marker subtype of logCaptureRateChanged that declares no members of its own.
 */
package o;

public interface ProxyMarker extends logCaptureRateChanged {
}
