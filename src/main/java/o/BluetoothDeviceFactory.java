package o;

import android.bluetooth.BluetoothDevice;

import javax.inject.Provider;

public final class BluetoothDeviceFactory implements getTotalGlobalHandlesSize<BluetoothDevice> {
    private final Provider<String> addressProvider;
    private final Provider<BluetoothAdapterHolder> adapterProvider;

    public BluetoothDeviceFactory(Provider<String> addressProvider, Provider<BluetoothAdapterHolder> adapterProvider) {
        this.addressProvider = addressProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public final Object get() {
        String address = this.addressProvider.get();
        // For a malformed address the adapter throws IllegalArgumentException, which reaches the
        // caller unchanged.
        BluetoothDevice remoteDevice = this.adapterProvider.get().adapter.getRemoteDevice(address);
        // Enforces the non-null contract of the provider method by turning a null device into a
        // NullPointerException.
        if (remoteDevice == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return remoteDevice;
    }
}
