/*
 * Wraps a list of PermissionsListItem or its subtypes and exposes that same list, not a copy, as
 * List<PermissionsListItem>.
 */
package app;

import java.util.List;

public final class TypedList {
    public final List<PermissionsListItem> items;

    public TypedList(List<? extends PermissionsListItem> list) {
        RuntimeChecks.checkNotNull(list, "");
        this.items = (List<PermissionsListItem>) list;
    }
}
