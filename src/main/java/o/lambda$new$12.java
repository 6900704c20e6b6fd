package o;

/**
 * The interface that ManagedKeyManager.java and MarkerType.java extend; no file uses a member of it.
 */
public interface lambda$new$12 {
}
