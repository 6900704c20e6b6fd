// Stand-in for DJI Mobile SDK v5's CallBack (the SDK is not served): told the result of a call.
package dji.sdk.common;

public interface CallBack {
    void invoke(Object result);
}
