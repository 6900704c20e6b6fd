package o;

/**
 * The type that WindowsSnapshot names; it uses none of its members.
 */
public interface SnapshotWindow {
}
