/*
 * Wraps an android.bluetooth.le.ScanRecord behind the setEngineGuardCheckIntervalMillis interface.
 * Each method forwards one-to-one to the matching record getter and returns its value directly,
 * with no caching or transformation.
 */
package o;

import android.bluetooth.le.ScanRecord;
import android.os.ParcelUuid;
import android.util.SparseArray;

import java.util.List;

public final class getGuard implements setEngineGuardCheckIntervalMillis {
    /**
     * Not null-checked, so a null record fails on the first call rather than at construction.
     */
    private final ScanRecord record;

    public getGuard(ScanRecord scanRecord) {
        this.record = scanRecord;
    }

    @Override
    public final List<ParcelUuid> TargetApi() {
        return this.record.getServiceUuids();
    }

    @Override
    public final SparseArray<byte[]> ServiceStartNotAllowedException() {
        return this.record.getManufacturerSpecificData();
    }

    @Override
    public final byte[] ForegroundServiceStartNotAllowedException(int i) {
        // Looks up the payload for the given manufacturer id in the record.
        return this.record.getManufacturerSpecificData(i);
    }

    @Override
    public final byte[] TargetApi(ParcelUuid parcelUuid) {
        return this.record.getServiceData(parcelUuid);
    }

    @Override
    public final String SuppressLint() {
        return this.record.getDeviceName();
    }

    @Override
    public final byte[] value() {
        return this.record.getBytes();
    }
}
