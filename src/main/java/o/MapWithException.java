package o;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

/**
 * Adds no methods; a raw Map that also counts as a KMappedMarker.
 */
public interface MapWithException extends Map, KMappedMarker {
}
