/*
 * Type-like object backed by a logPromotion, from which its onRestorePurchasesSuccess result is
 * computed lazily. SuppressLint reads through a V8ValueBuiltInSymbol holder that is built in the
 * constructor with _for.PUBLICATION. Inside that holder, PermissionsLookup computes the value by
 * calling isStoragePermissionsGranted.TargetApi on the stored logPromotion. The other overrides
 * return constants or this.
 */
package o;

import kotlin.jvm.functions.Function0;

public final class Permissions extends getPermissionsList {
    final logPromotion value;
    private final V8ValueBuiltInSymbol lazyType;

    @Override
    public final boolean ServiceStartNotAllowedException() {
        // Always true, whatever the stored logPromotion is.
        return true;
    }

    @Override
    public final PermissionsScreenKt$PermissionsItem$1$1 ForegroundServiceStartNotAllowedException() {
        return PermissionsScreenKt$PermissionsItem$1$1.OUT_VARIANCE;
    }

    @Override
    public final getMandatoryPermissionsList ForegroundServiceStartNotAllowedException(PermissionsScreenKt$PermissionsList$1$invoke$$inlined$items$default$1 typeVisitor) {
        clearConnections.SuppressLint(typeVisitor, "");
        // The visitor is passed only to clearConnections.SuppressLint, and this is returned
        // unchanged.
        return (getMandatoryPermissionsList) this;
    }

    public Permissions(logPromotion storageRepository) {
        clearConnections.SuppressLint(storageRepository, "");
        this.value = storageRepository;
        // PermissionsLookup reads this.value, so the field is assigned before the lazy holder is
        // created.
        this.lazyType = getAsyncIterator.TargetApi(_for.PUBLICATION, (Function0) new PermissionsLookup(this));
    }

    @Override
    public final onRestorePurchasesSuccess SuppressLint() {
        // The result comes from the lazy holder, and the cast fails if the lookup yields some
        // other type.
        return (onRestorePurchasesSuccess) this.lazyType.TargetApi();
    }

    final class PermissionsLookup extends connectToServices implements Function0 {
        private Permissions value;

        PermissionsLookup(Permissions permissions) {
            super(0);
            this.value = permissions;
        }

        @Override
        public final Object invoke() {
            return isStoragePermissionsGranted.TargetApi(this.value.value);
        }
    }
}
