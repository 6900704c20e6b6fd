/*
 * Wraps an isMandatory delegate so that its flag method always returns true; swapping the delegate
 * builds a new NonNullTypeImpl instead of changing this one.
 */
package o;

final class NonNullTypeImpl extends getCustomReviewFlowEnabled {
    @Override
    public final boolean ForegroundServiceStartNotAllowedException() {
        return true;
    }

    public NonNullTypeImpl(isMandatory delegate) {
        super(delegate);
        clearConnections.SuppressLint(delegate, "");
    }

    @Override
    public final getOnboardingEnabled ServiceStartNotAllowedException(isMandatory delegate) {
        clearConnections.SuppressLint(delegate, "");
        return new NonNullTypeImpl(delegate);
    }
}
