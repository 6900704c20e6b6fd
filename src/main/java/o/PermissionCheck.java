package o;

/**
 * A permission check that PermissionGate implements: whether a permission is granted, and whether
 * asking for it is allowed.
 */
public interface PermissionCheck {
    boolean isGranted();

    boolean isAllowed();
}
