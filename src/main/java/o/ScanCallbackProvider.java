/*
 * Creates a ScanChecker from the Bluetooth adapter holder and the permission state. Each value()
 * call reads both holders again and returns a new checker.
 */
package o;

public final class ScanCallbackProvider implements ValueProvider {

    private final Holder<BluetoothAdapterHolder> adapterHolder;
    private final Holder<PermissionState> permissionsHolder;

    @Override
    public Object value() {
        return new ScanChecker(
                adapterHolder.value(),
                permissionsHolder.value()
        );
    }

    public ScanCallbackProvider(Holder<BluetoothAdapterHolder> adapterHolder, Holder<PermissionState> permissionsHolder) {
        this.adapterHolder = adapterHolder;
        this.permissionsHolder = permissionsHolder;
    }
}
