/*
 * Carries one parsed scan record: service UUIDs, manufacturer data keyed by id, service data keyed
 * by UUID, device name, flags, TX power and raw bytes. The constructor keeps the references it is
 * given, and the getters return those same objects without copying them.
 */
package o;

import android.os.ParcelUuid;
import android.util.SparseArray;

import java.util.List;
import java.util.Map;

public final class ScanResultData implements ScanRecordInfo {

    private final List<ParcelUuid> serviceUuids;
    private final SparseArray<byte[]> manufacturerData;
    private final Map<ParcelUuid, byte[]> serviceData;

    private final String deviceName;

    private final int flags;
    private final int txPower;

    private final byte[] bytes;

    @Override
    public List<ParcelUuid> getServiceUuids() {
        return serviceUuids;
    }

    @Override
    public SparseArray<byte[]> getManufacturerSpecificData() {
        return manufacturerData;
    }

    @Override
    public byte[] getManufacturerSpecificData(int manufacturerId) {
        // SparseArray.get returns null when no entry exists for this manufacturer id.
        return manufacturerData.get(manufacturerId);
    }

    @Override
    public byte[] getServiceData(ParcelUuid parcelUuid) {
        // A null UUID returns null without a map lookup, which is the same result an unknown UUID
        // gives.
        if (parcelUuid == null) return null;
        return serviceData.get(parcelUuid);
    }

    @Override
    public String getDeviceName() {
        return deviceName;
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }

    /**
     * Flags and txPower come before deviceName in the argument list, so callers must pass the ints
     * before the name.
     */
    public ScanResultData(
            List<ParcelUuid> serviceUuids,
            SparseArray<byte[]> manufacturerData,
            Map<ParcelUuid, byte[]> serviceData,
            int flags,
            int txPower,
            String deviceName,
            byte[] bytes
    ) {
        this.serviceUuids = serviceUuids;
        this.manufacturerData = manufacturerData;
        this.serviceData = serviceData;
        this.deviceName = deviceName;
        this.flags = flags;
        this.txPower = txPower;
        this.bytes = bytes;
    }
}
