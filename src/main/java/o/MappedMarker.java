package o;

/** Kotlin's KMappedMarker (a read-only Kotlin collection type seen from Java) under the name these files use. */
public interface MappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
