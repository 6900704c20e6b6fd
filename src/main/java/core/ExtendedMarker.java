package core;

/**
 * Declares no members beyond those of Marker.
 */
public interface ExtendedMarker extends Marker {
}
