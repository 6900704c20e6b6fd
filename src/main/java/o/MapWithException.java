package o;

import java.util.Map;

/**
 * Adds no methods; a raw Map that also counts as a MapMarker.
 */
public interface MapWithException extends Map, MapMarker {
}
