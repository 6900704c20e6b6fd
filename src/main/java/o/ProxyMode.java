/*
 * Marker type with no members, implementing Markers.Marker.
 */
package o;

public final class ProxyMode implements Markers.Marker {
}
