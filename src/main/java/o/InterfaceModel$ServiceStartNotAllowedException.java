/*
 * Wraps a delegate, passed to the superclass, so that each projection it returns for a type is
 * passed through InterfaceModel.wrapProjection. The promotion used is the type's descriptor when
 * that descriptor is a logPromotion, and null otherwise. value() always returns true, because the
 * constructor sets the flag to true.
 */
package o;

public final class InterfaceModel$ServiceStartNotAllowedException extends getIrisEnabled {
    private boolean enabled;

    InterfaceModel$ServiceStartNotAllowedException(PermissionsScreenKt$MandatoryPermissionsDeniedDialog$2 delegate, boolean flag) {
        super(delegate);
        this.enabled = true;
    }

    @Override
    public final boolean value() {
        return this.enabled;
    }

    @Override
    public final getMandatoryPermissionsList TargetApi(onRestorePurchasesSuccess type) {
        logPromotion promotion;
        clearConnections.SuppressLint(type, "");
        getMandatoryPermissionsList projection = super.TargetApi(type);
        // A null projection from the superclass is returned as null instead of being wrapped.
        if (projection == null) {
            return null;
        }
        logCameraChanged descriptor = type.createSpecializedTypeReference().ForegroundServiceStartNotAllowedException();
        if (descriptor instanceof logPromotion) {
            promotion = (logPromotion) descriptor;
        } else {
            promotion = null;
        }
        return InterfaceModel.wrapProjection(projection, promotion);
    }
}
