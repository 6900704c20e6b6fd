// Stand-in for DJI Mobile SDK v5's DJIActionKeyInfo (the SDK is not served): a key that performs an
// action, with converters for its parameter and its result.
package dji.sdk.keyvalue.key;

import dji.sdk.keyvalue.converter.IDJIValueConverter;

public class DJIActionKeyInfo<P, R> extends DJIKeyInfo<P> {
    final IDJIValueConverter<R> resultConverter;

    public DJIActionKeyInfo(int componentType, int subComponentType, String name, IDJIValueConverter<P> paramConverter,
            IDJIValueConverter<R> resultConverter) {
        super(componentType, subComponentType, name, paramConverter);
        this.resultConverter = resultConverter;
    }

    @Override
    public DJIActionKeyInfo<P, R> canGet(boolean can) {
        super.canGet(can);
        return this;
    }

    @Override
    public DJIActionKeyInfo<P, R> canSet(boolean can) {
        super.canSet(can);
        return this;
    }

    @Override
    public DJIActionKeyInfo<P, R> canListen(boolean can) {
        super.canListen(can);
        return this;
    }

    @Override
    public DJIActionKeyInfo<P, R> canPerformAction(boolean can) {
        super.canPerformAction(can);
        return this;
    }
}
