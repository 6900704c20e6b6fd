/*
 * Holds what a scan conversion works with: the Bluetooth adapter holder, scan options, a result
 * cache and the result mapper. The constructor is package-private, so only code in package o can
 * create one.
 */
package o;

public final class ScanConverter implements Converter{

    private final BluetoothAdapterHolder adapterHolder;
    private final ScanOptions settings;
    private final ScanResultCache cache;
    private final ScanResultMapper mapper;

    ScanConverter(
            BluetoothAdapterHolder adapterHolder,
            ScanOptions settings,
            ScanResultCache cache,
            ScanResultMapper mapper
            ) {
        this.adapterHolder = adapterHolder;
        this.settings = settings;
        this.cache = cache;
        this.mapper = mapper;
    }

}
