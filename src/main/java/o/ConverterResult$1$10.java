/*
 * Copies a scan result unchanged except that its callback type becomes CALLBACK_TYPE_MATCH_LOST;
 * used after the debounce in ConverterResult.
 */
package o;

final class ConverterResult$1$10 implements ThrowingFunction
{
    @Override
    public final Object apply(final Object o) throws Exception {
        final ScanResult scanResult = (ScanResult)o;
        return new ScanResult(scanResult.device, scanResult.rssi, scanResult.timestampNanos, scanResult.scanRecord, ScanCallbackType.CALLBACK_TYPE_MATCH_LOST);
    }
}
