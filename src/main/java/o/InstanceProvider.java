package o;

/** The graph's provider of one binding: javax.inject.Provider. */
public interface InstanceProvider<T> extends javax.inject.Provider<T> {
}
