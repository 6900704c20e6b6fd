/*
 * Singleton that turns an IBinder into the asset module service interface. A null binder gives
 * null, a binder whose local interface is a ConsumableJsonAdapter gives that object directly, and
 * any other binder is wrapped in an ErrorResponse.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public final class RegisterSpoonerDeviceResponseJsonAdapter implements VerifyPurchasesRequest$Purchase {
    public static final RegisterSpoonerDeviceResponseJsonAdapter INSTANCE = new RegisterSpoonerDeviceResponseJsonAdapter();

    private RegisterSpoonerDeviceResponseJsonAdapter() {
    }

    @Override // app.VerifyPurchasesRequest$Purchase
    public final Object asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns an object only for a binder in the same process with this
        // descriptor; otherwise it gives null, which fails the instanceof check and leads to the
        // wrapper.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
        if (localInterface instanceof ConsumableJsonAdapter) {
            return (ConsumableJsonAdapter) localInterface;
        }
        return new ErrorResponse(binder);
    }
}
