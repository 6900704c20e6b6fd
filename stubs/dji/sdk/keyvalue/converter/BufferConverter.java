// Stand-in for DJI Mobile SDK v5's BufferConverter (the SDK is not served): the converter of a key
// whose value is raw bytes.
package dji.sdk.keyvalue.converter;

public class BufferConverter implements IDJIValueConverter<byte[]> {
    public static final BufferConverter converter = new BufferConverter();
}
