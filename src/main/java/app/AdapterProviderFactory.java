/*
 * Creates a new BluetoothHelper on every value() call, reading the adapter from the supplied
 * source at that moment rather than at construction.
 */
package app;

import android.bluetooth.BluetoothAdapter;

public final class AdapterProviderFactory implements InstanceFactory {
    private final Source<BluetoothAdapter> adapterProvider;

    public AdapterProviderFactory(Source<BluetoothAdapter> adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    @Override
    public final Object value() {
        return new BluetoothHelper(this.adapterProvider.value());
    }
}
