/*
 * Marker subinterface that declares no members of its own.
 */
package core;

import o.Marker;

public interface ExtendedMarker extends Marker {
}
