package o;

/**
 * The result type T is fixed per call by the Getter passed.
 */
public interface GetterResolver {
    <T> T resolve(Getter<T> getter);

    interface Getter<T> {
        T get();
    }
}
