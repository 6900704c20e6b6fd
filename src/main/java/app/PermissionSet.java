package app;

import java.util.List;

/**
 * Maps keys to entries by index. A key matches only if its identity equals that of the
 * key stored at its index.
 */
public final class PermissionSet extends PermissionsDialogState {

    public final SlotEntry[] permissions;
    public final IndexedKey[] promotions;
    private final boolean flag;

    private PermissionSet(IndexedKey[] promotions, SlotEntry[] permissions) {
        this(promotions, permissions, false);
    }

    public PermissionSet(List<? extends IndexedKey> promotions, List<? extends SlotEntry> permissions) {
        this((IndexedKey[]) promotions.toArray(new IndexedKey[0]),
                (SlotEntry[]) permissions.toArray(new SlotEntry[0]));
        Checks.checkParameter((Object) promotions, "");
        Checks.checkParameter((Object) permissions, "");
    }

    /**
     * Entries pair by index: permissions[i] belongs to promotions[i]. lookup depends on this
     * pairing.
     */
    public PermissionSet(IndexedKey[] promotions, SlotEntry[] permissions, boolean alwaysAllow) {
        Checks.checkParameter(promotions, "");
        Checks.checkParameter(permissions, "");
        this.promotions = promotions;
        this.permissions = permissions;
        this.flag = alwaysAllow;
        int length = promotions.length;
        int length2 = permissions.length;
    }

    /**
     * @return True if there are no entries.
     */
    @Override
    public final boolean isEmpty() {
        return this.permissions.length == 0;
    }

    @Override
    public final boolean value() {
        // Returns the flag given as alwaysAllow. Both other constructors pass false.
        return this.flag;
    }

    /**
     * Finds the entry for the key held by the given owner.
     *
     * @return The matching entry, or null if the key is not an {@link IndexedKey} or does not match.
     */
    @Override
    public final SlotEntry lookup(KeyOwner canBeShownOr) {
        Checks.checkParameter((Object) canBeShownOr, "");
        BaseKey value = canBeShownOr.node().key();
        // Keys of any other type cannot be matched by index, so they give null.
        IndexedKey instance = value instanceof IndexedKey ? (IndexedKey) value : null;
        if (instance == null) {
            return null;
        }
        int index = instance.index();
        // The key's index picks the slot. The identity check rejects a different key that shares
        // that index. Example: index 3 with two promotions gives null.
        return (index < promotions.length && Checks.areEqual(promotions[index].identity(), instance.identity())) ? permissions[index] : null;
    }
}
