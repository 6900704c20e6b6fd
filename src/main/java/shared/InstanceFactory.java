package shared;

/** A module's generated factory for one binding: dagger.internal.Factory. */
public interface InstanceFactory<T> extends dagger.internal.Factory<T> {
}
