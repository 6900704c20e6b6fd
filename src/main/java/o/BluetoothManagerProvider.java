/*
 * Supplies a BluetoothManager: each value() call takes a Context from the held supplier, passes it
 * to ServiceModule.provideBluetoothManager and returns the result, throwing NullPointerException
 * instead of handing back null.
 */
package o;

import android.bluetooth.BluetoothManager;
import android.content.Context;

public final class BluetoothManagerProvider implements ValueFactory {
    private final ValueSupplier<Context> contextProvider;

    public BluetoothManagerProvider(ValueSupplier<Context> valueSupplier) {
        this.contextProvider = valueSupplier;
    }

    @Override // o.ValueFactory
    public final Object value() {
        BluetoothManager value = ServiceModule.INSTANCE.provideBluetoothManager(this.contextProvider.value());
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
