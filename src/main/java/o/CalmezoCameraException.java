package o;

/** Kotlin's read-only collection marker (kotlin.jvm.internal.markers.KMappedMarker) under the name its iterators implement. */
public interface CalmezoCameraException extends kotlin.jvm.internal.markers.KMappedMarker {
}
