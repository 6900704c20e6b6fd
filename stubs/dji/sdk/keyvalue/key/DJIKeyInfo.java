// Stand-in for DJI Mobile SDK v5's DJIKeyInfo (the SDK is not served): describes a key of the
// key-value interface: its component, name, value converter and what it allows.
package dji.sdk.keyvalue.key;

import dji.sdk.keyvalue.converter.IDJIValueConverter;

public class DJIKeyInfo<T> {
    final int componentType;
    final int subComponentType;
    final String name;
    final IDJIValueConverter<T> converter;
    boolean canGet;
    boolean canSet;
    boolean canListen;
    boolean canPerformAction;

    public DJIKeyInfo(int componentType, int subComponentType, String name, IDJIValueConverter<T> converter) {
        this.componentType = componentType;
        this.subComponentType = subComponentType;
        this.name = name;
        this.converter = converter;
    }

    public DJIKeyInfo<T> canGet(boolean can) {
        canGet = can;
        return this;
    }

    public DJIKeyInfo<T> canSet(boolean can) {
        canSet = can;
        return this;
    }

    public DJIKeyInfo<T> canListen(boolean can) {
        canListen = can;
        return this;
    }

    public DJIKeyInfo<T> canPerformAction(boolean can) {
        canPerformAction = can;
        return this;
    }

    @Override
    public String toString() {
        return "DJIKeyInfo{" + componentType + "/" + subComponentType + "/" + name + "}";
    }
}
