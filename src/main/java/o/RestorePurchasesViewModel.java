/*
 * Chains two PermissionsDialogState instances so they act as one. Lookups try the first and fall
 * back to the second, transformations run through the first and then the second, and the boolean
 * queries are true if either part returns true. The constructors are private, and combine creates
 * chains only from two parts that are not empty. When one side reports isEmpty, combine returns
 * the other side instead of a chain, so a chain itself always reports non-empty.
 */
package o;

public final class RestorePurchasesViewModel extends PermissionsDialogState {
    private final PermissionsDialogState first;
    private final PermissionsDialogState second;

    static {
        new Companion((byte) 0);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    private RestorePurchasesViewModel(PermissionsDialogState first, PermissionsDialogState second) {
        this.first = first;
        this.second = second;
    }

    @Override // o.PermissionsDialogState
    public final boolean isEmpty() {
        return false;
    }

    @Override // o.PermissionsDialogState
    public final LookupResult lookup(LookupKey key) {
        NullChecks.checkParameter(key, "");
        LookupResult result = this.first.lookup(key);
        // A null from first counts as no match, so second is asked; a non-null result from first
        // wins even if second would also match.
        return result == null ? this.second.lookup(key) : result;
    }

    @Override // o.PermissionsDialogState
    public final LookupKey transform(LookupKey key, PermissionsScreenKt$PermissionsItem$1$1 mode) {
        NullChecks.checkParameter(key, "");
        NullChecks.checkParameter(mode, "");
        // Order matters here: key K becomes second.transform(first.transform(K, mode), mode).
        return this.second.transform(this.first.transform(key, mode), mode);
    }

    @Override // o.PermissionsDialogState
    public final boolean needsAdjustment() {
        return this.first.needsAdjustment() || this.second.needsAdjustment();
    }

    @Override // o.PermissionsDialogState
    public final boolean value() {
        return this.first.value() || this.second.value();
    }

    @Override // o.PermissionsDialogState
    public final MetadataSet value(MetadataSet metadata) {
        NullChecks.checkParameter(metadata, "");
        return this.second.value(this.first.value(metadata));
    }

    private RestorePurchasesViewModel(PermissionsDialogState first, PermissionsDialogState second, byte marker) {
        this(first, second);
    }

    public static final PermissionsDialogState combine(PermissionsDialogState first, PermissionsDialogState second) {
        NullChecks.checkParameter(first, "");
        NullChecks.checkParameter(second, "");
        // If both are empty, first.isEmpty() is checked first, so second is returned.
        return first.isEmpty() ? second : second.isEmpty() ? first : new RestorePurchasesViewModel(first, second);
    }
}
