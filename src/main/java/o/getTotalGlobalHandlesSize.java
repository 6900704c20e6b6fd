package o;

/** A module's generated factory for one binding: dagger.internal.Factory. */
public interface getTotalGlobalHandlesSize<T> extends dagger.internal.Factory<T> {
}
