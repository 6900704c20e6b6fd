package o;

/** The graph's provider of one binding: javax.inject.Provider. */
public interface allSettled<T> extends javax.inject.Provider<T> {
}
