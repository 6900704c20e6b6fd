/*
 * Builds a DeviceClient from three providers. Each value() call reads the Bluetooth device, the
 * handler and the lazy item from their providers at that moment and returns a new client.
 */
package o;

import android.bluetooth.BluetoothDevice;

public final class ClassDescriptor implements ValueSource {
    private final Provider<BluetoothDevice> device;
    private final Provider<Handler> handler;
    private final Provider<Lazy<Modules.Item>> lazy;

    public ClassDescriptor(Provider<BluetoothDevice> provider, Provider<Handler> provider2, Provider<Lazy<Modules.Item>> provider3) {
        this.device = provider;
        this.handler = provider2;
        this.lazy = provider3;
    }

    @Override
    public final Object value() {
        Provider<BluetoothDevice> provider = this.device;
        return new DeviceClient(provider.value(), this.handler.value(), this.lazy.value());
    }
}
