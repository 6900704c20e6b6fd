package o;

/** A module's generated factory for one binding: dagger.internal.Factory. */
public interface Factory<T> extends dagger.internal.Factory<T> {
}
