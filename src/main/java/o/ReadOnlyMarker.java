package o;

/** Kotlin's read-only collection marker (kotlin.jvm.internal.markers.KMappedMarker) under the name its implementers use. */
public interface ReadOnlyMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
