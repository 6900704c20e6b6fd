package o;

final class ValueUnwrapper extends connectToServices implements onCameraSurfacesReleased {

    public static final ValueUnwrapper INSTANCE = new ValueUnwrapper();

    @Override
    public final Object invoke(Object obj) {

        // A receiver of another type throws ClassCastException.
        Object receiver = (onRestorePurchasesSuccess) obj;

        clearConnections.SuppressLint(receiver, "");

        // Returns the wrapped value for isEachMandatoryPermissionGranted and the receiver itself
        // for anything else.
        return receiver instanceof isEachMandatoryPermissionGranted ? ((isEachMandatoryPermissionGranted) receiver).value : receiver;
    }

    ValueUnwrapper() {
        super(1);
    }
}
