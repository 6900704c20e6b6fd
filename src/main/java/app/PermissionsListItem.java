package app;

/**
 * The item type that TypedList names; it uses none of its members.
 */
public interface PermissionsListItem {
}
