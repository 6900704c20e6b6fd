package o;

/** A fragment or activity that hands out its component: Hilt's GeneratedComponentManager. */
public interface ComponentProvider extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
