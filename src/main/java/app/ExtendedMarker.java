/*
 * Marker subtype with no members of its own.
 */
package app;

public interface ExtendedMarker extends Marker {
}
