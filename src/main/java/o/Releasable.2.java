package o;

/**
 * ActivityHolder calls release on deactivation for what activation produced.
 */
public interface Releasable {
    void release();
}
