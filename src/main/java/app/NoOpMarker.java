/*
 * Implements Definitions.Marker with no members, so it adds nothing beyond the marker type itself.
 */
package app;

public final class NoOpMarker implements Definitions.Marker {}
