package inject;

/** The graph's provider of one binding: javax.inject.Provider. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
