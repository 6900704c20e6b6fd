package app;

/** The graph's provider of one binding: javax.inject.Provider. */
public interface DependencyProvider<T> extends javax.inject.Provider<T> {
}
