/*
 * Pairs a wrapped isMandatory with an attached MandatoryPermissionsDeniedDialog_eaDK9VM, which Q_
 * returns. ServiceStartNotAllowedException builds a new instance around another wrapped value,
 * carries over the same attached object and leaves this instance unchanged.
 */
package o;

final class Permission$CREATOR extends getCustomReviewFlowEnabled {
    private final MandatoryPermissionsDeniedDialog_eaDK9VM value;

    @Override
    public final getOnboardingEnabled ServiceStartNotAllowedException(isMandatory wrapped) {
        clearConnections.SuppressLint(wrapped, "");
        return (getOnboardingEnabled) new Permission$CREATOR(wrapped, this.value);
    }

    @Override
    public final MandatoryPermissionsDeniedDialog_eaDK9VM Q_() {
        return this.value;
    }

    public Permission$CREATOR(isMandatory wrapped, MandatoryPermissionsDeniedDialog_eaDK9VM cryptoObjectParams) {
        super(wrapped);
        clearConnections.SuppressLint(wrapped, "");
        clearConnections.SuppressLint(cryptoObjectParams, "");
        this.value = cryptoObjectParams;
    }
}
