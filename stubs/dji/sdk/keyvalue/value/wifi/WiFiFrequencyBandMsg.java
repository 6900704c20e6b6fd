// Stand-in for DJI Mobile SDK v5's WiFiFrequencyBandMsg (the SDK is not served): a value of the key-value interface that the app only names.
package dji.sdk.keyvalue.value.wifi;

public class WiFiFrequencyBandMsg {
}
