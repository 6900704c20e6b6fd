/*
 * Empty class whose only role is implementing ComponentTypes.Marker.
 */
package o;

public final class Downsampler implements ComponentTypes.Marker {
}
