package o;

/** An Android class that holds its own component: Hilt's GeneratedComponentManager. */
public interface GeneratedComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
