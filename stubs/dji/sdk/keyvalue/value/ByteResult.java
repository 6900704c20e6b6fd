// Stand-in for DJI Mobile SDK v5's ByteResult (the SDK is not served): a value read from bytes and
// the index after it.
package dji.sdk.keyvalue.value;

public class ByteResult<T> {
    public T result;
    public int endIndex;

    public ByteResult(T result, int endIndex) {
        this.result = result;
        this.endIndex = endIndex;
    }
}
