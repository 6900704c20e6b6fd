/*
 * Abstract base for type entries. Two entries are equal when their marked flags match and
 * TypeEquality finds their resolved types equal. The hash combines the head, the permission list
 * and the marked flag, and is cached after the first computation.
 */
package common;

import java.util.List;

public abstract class TypeEntry implements TypeMarker, AttributeOwner {
    private int cachedHashCode;

    public abstract boolean isMarked();

    public abstract DialogState getDialogState();

    public abstract List<PermissionEntry> getPermissionList();

    public abstract LookupScope getScope();

    public abstract TypeEntry transform(TypeTransform transform);

    public abstract TypeHead getHead();

    public abstract ResolvedType getResolved();

    private TypeEntry() {
    }

    @Override
    public final StateView getStateView() {
        return StateViews.from(getDialogState());
    }

    @Override
    public final int hashCode() {
        // Zero means the hash has not been computed yet, so an entry whose real hash is zero
        // recomputes it on every call.
        int hash = this.cachedHashCode;
        if (hash != 0) {
            return hash;
        }
        // Font entries use Object's identity hash. For other entries, a head hash of 2, a
        // permission hash of 3 and a marked flag give (2*31+3)*31+1 = 2016.
        hash = TypeChecks.isFontOrWrappedFont(this) ? super.hashCode() : (((getHead().hashCode() * 31) + getPermissionList().hashCode()) * 31) + (isMarked() ? 1 : 0);
        this.cachedHashCode = hash;
        return hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeEntry)) {
            return false;
        }
        if (isMarked() != ((TypeEntry) other).isMarked() || !TypeEquality.areEqual(getResolved(), ((TypeEntry) other).getResolved())) {
            return false;
        }
        return true;
    }

    public TypeEntry(byte b) {
        this();
    }
}
