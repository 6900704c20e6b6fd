// Stand-in for DJI Mobile SDK v5's ByteStream (the SDK is not served): a value with a byte form.
package dji.sdk.keyvalue.value;

public interface ByteStream {
    int serializedLength();

    int toBytes(byte[] destination, int startIndex);

    byte[] toBytes();

    int fromBytes(byte[] source, int startIndex);
}
