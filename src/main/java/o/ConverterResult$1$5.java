/*
 * Copies a scan result unchanged except that its callback type becomes CALLBACK_TYPE_FIRST_MATCH;
 * applied to the first result of each window.
 */
package o;

final class ConverterResult$1$5 implements ThrowingFunction
{
    @Override
    public final Object apply(final Object o) throws Exception {
        final ScanResult scanResult = (ScanResult)o;
        return new ScanResult(scanResult.device, scanResult.rssi, scanResult.timestampNanos, scanResult.scanRecord, ScanCallbackType.CALLBACK_TYPE_FIRST_MATCH);
    }
}
