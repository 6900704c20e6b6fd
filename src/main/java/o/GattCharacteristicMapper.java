/*
 * Turns one BluetoothGattCharacteristic into a combined echoString for
 * GattCharacteristicReader.readAll. It pairs a CharacteristicCheck built from the reader's
 * listener with the notification setup built from the reader's config and the Escapable mode, and
 * passes both to IV8ValueIterator.
 */
package o;

import android.bluetooth.BluetoothGattCharacteristic;

final class GattCharacteristicMapper implements getPrimitive {
    private Escapable escapable;
    private GattCharacteristicReader reader;

    GattCharacteristicMapper(GattCharacteristicReader gattCharacteristicReader, Escapable escapable2) {
        this.reader = gattCharacteristicReader;
        this.escapable = escapable2;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) value;
        GattCharacteristicReader gattCharacteristicReader = reader;
        Escapable escapable = this.escapable;
        // The reader's listener and config are package-visible fields, and they are read again for
        // each characteristic passed in.
        Listener listener = gattCharacteristicReader.listener;
        SimpleFreeMarkerFormat$State check = SimpleFreeMarkerFormat$State.TargetApi(new CharacteristicCheck(listener,
                characteristic, 16));
        Config config = gattCharacteristicReader.config;
        // NotificationSetupCallable always gets false here; the Escapable comes from the
        // constructor, and readAll always passes Escapable.DEFAULT.
        echoString notifications = echoString.ForegroundServiceStartNotAllowedException(new NotificationSetupCallable(config,
                characteristic, false, escapable));
        isDeclarationContext.ServiceStartNotAllowedException(notifications, "next is null");
        return getInt16.SuppressLint(new IV8ValueIterator(check, notifications));
    }
}
