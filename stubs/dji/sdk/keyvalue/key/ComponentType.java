// Stand-in for DJI Mobile SDK v5's ComponentType (the SDK is not served): the part of a product
// that a key addresses.
package dji.sdk.keyvalue.key;

public enum ComponentType {
    GIMBAL(0),
    WIFI(1),
    ACCESSORY(2);

    private final int value;

    ComponentType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
