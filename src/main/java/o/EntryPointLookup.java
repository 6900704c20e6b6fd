package o;

/** Looks an entry point up on a component or on the holder of one: Hilt's EntryPoints. */
public final class EntryPointLookup {
    private EntryPointLookup() {
    }

    public static <T> T get(Object component, Class<T> entryPoint) {
        return dagger.hilt.EntryPoints.get(component, entryPoint);
    }
}
