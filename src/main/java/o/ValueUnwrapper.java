/*
 * Unwraps an onRestorePurchasesSuccess receiver: an isEachMandatoryPermissionGranted yields its
 * value field, and any other receiver is returned itself.
 */
package o;

import kotlin.jvm.functions.Function1;

final class ValueUnwrapper extends connectToServices implements Function1 {

    public static final ValueUnwrapper INSTANCE = new ValueUnwrapper();

    @Override
    public final Object invoke(Object obj) {

        // The cast throws ClassCastException for a non-null argument of another type.
        Object receiver = (onRestorePurchasesSuccess) obj;

        clearConnections.SuppressLint(receiver, "");

        return receiver instanceof isEachMandatoryPermissionGranted ? ((isEachMandatoryPermissionGranted) receiver).value : receiver;
    }

    ValueUnwrapper() {
        super(1);
    }
}
