// Stand-in for DJI Mobile SDK v5's SubComponentType (the SDK is not served): the part of a
// component that a key addresses, if any.
package dji.sdk.keyvalue.key;

public enum SubComponentType {
    IGNORE(0),
    SPOTLIGHT(1);

    private final int value;

    SubComponentType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
