package o;

/**
 * A module's generated factory for one binding: dagger.internal.Factory. Its implementers declare
 * the erased get() (Object), so the supertype is the raw Factory.
 */
@SuppressWarnings("rawtypes")
public interface getTotalGlobalHandlesSize<T> extends dagger.internal.Factory {
}
