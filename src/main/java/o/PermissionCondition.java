package o;

/**
 * The condition that PermissionGate asks before it allows a permission on API 23 and later.
 */
public interface PermissionCondition {
    boolean isMet();
}
