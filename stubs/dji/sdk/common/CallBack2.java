// Stand-in for DJI Mobile SDK v5's CallBack2 (the SDK is not served): told the two results of a
// call.
package dji.sdk.common;

public interface CallBack2 {
    void invoke(Object first, Object second);
}
