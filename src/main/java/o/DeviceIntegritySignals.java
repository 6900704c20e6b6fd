/*
 * A single shared error listener that turns a failed asset pack sync into a PlayCore warning, with
 * the exception's text in the message.
 */
package o;

import android.util.Log;

public final class DeviceIntegritySignals implements ErrorListener {
    public static final DeviceIntegritySignals INSTANCE = new DeviceIntegritySignals();

    @Override
    public final void onError(Exception exception) {
        VerifyPurchasesRequest logger = IrisException.LOGGER;
        // The message is built before the level check, so the exception's toString runs even when
        // nothing is logged.
        String message = String.format("Could not sync active asset packs. %s", exception);
        Object[] args = new Object[0];
        // 5 is the WARN log level
        if (Log.isLoggable("PlayCore", 5)) {
            VerifyPurchasesRequest.log(logger.tag, message, args);
        }
    }

    private DeviceIntegritySignals() {
    }
}
