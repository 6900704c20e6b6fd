package o;

/**
 * The type that QueuedCallback names; it uses none of its members.
 */
public interface TaskResult {
}
