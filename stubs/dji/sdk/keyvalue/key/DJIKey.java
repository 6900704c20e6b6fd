// Stand-in for DJI Mobile SDK v5's DJIKey (the SDK is not served): a key of the key-value
// interface on a product's component; equal keys name the same value.
package dji.sdk.keyvalue.key;

import java.util.Objects;

public class DJIKey<T> {
    final DJIKeyInfo<T> info;

    private DJIKey(DJIKeyInfo<T> info) {
        this.info = info;
    }

    public static <T> DJIKey<T> create(DJIKeyInfo<T> info) {
        return new DJIKey<>(info);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DJIKey)) {
            return false;
        }
        DJIKeyInfo<?> that = ((DJIKey<?>) other).info;
        return that.componentType == info.componentType && that.subComponentType == info.subComponentType
                && that.name.equals(info.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(info.componentType, info.subComponentType, info.name);
    }

    @Override
    public String toString() {
        return "DJIKey{" + info.name + "}";
    }
}
