package o;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's read-only collection marker (KMappedMarker) under the name ObservableSet gives it. */
public interface ReadOnlyCollection<E> extends KMappedMarker {
}
