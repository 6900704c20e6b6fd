/*
 * Decides whether a BLE scan may start by throwing BleScanException with a distinct code for the
 * first failed condition: adapter missing, adapter disabled, permission missing, then location off
 * for legacy scans only.
 */
package o;

import android.bluetooth.BluetoothAdapter;

import com.polidea.rxandroidble2.exceptions.BleScanException;

public final class ScanChecker implements ScanPolicy {

    private BluetoothAdapterHolder adapterHolder;
    private PermissionState permissions;

    @Override
    public void check(boolean legacy) {
        // This check runs first, so a missing adapter reports code 2 rather than the disabled code
        // 1.
        if (adapterHolder.adapter == null) {
            throw new BleScanException(2);
        }
        BluetoothAdapter adapter = adapterHolder.adapter;
        if (adapter == null || !adapter.isEnabled()) {
            throw new BleScanException(1);
        } else if (!permissions.hasPermission()) {
            throw new BleScanException(3);
        } else if (legacy && !permissions.isLocationEnabled()) {
            throw new BleScanException(4);
        }
    }

    public ScanChecker(BluetoothAdapterHolder adapterHolder, PermissionState permissions) {
        this.adapterHolder = adapterHolder;
        this.permissions = permissions;
    }
}
