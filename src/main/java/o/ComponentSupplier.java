/*
 * Builds a new Component each time it is asked, from seven holders given at construction. Six of
 * the holders are resolved at that moment. The long source holder is passed on as it is.
 */
package o;

import android.bluetooth.BluetoothGatt;

public final class ComponentSupplier implements ObjectSupplier {
    private final Holder<ByteSource> byteSource;
    private final Holder<BluetoothGatt> gattSource;
    private final Holder<IntSource> intSource;
    private final Holder<LongSource> longSource;
    private final Holder<ObjectSource> objectSource;
    /**
     * Two holders share the ValueSource type, so their order in the constructor decides which one
     * Component receives first.
     */
    private final Holder<ValueSource> secondValueSource;
    private final Holder<ValueSource> valueSource;

    public ComponentSupplier(Holder<ByteSource> byteSource, Holder<BluetoothGatt> gattSource, Holder<IntSource> intSource, Holder<ObjectSource> objectSource, Holder<ValueSource> valueSource, Holder<ValueSource> secondValueSource, Holder<LongSource> longSource) {
        this.byteSource = byteSource;
        this.gattSource = gattSource;
        this.intSource = intSource;
        this.objectSource = objectSource;
        this.valueSource = valueSource;
        this.secondValueSource = secondValueSource;
        this.longSource = longSource;
    }

    @Override // o.ObjectSupplier
    public final Object get() {
        // The long source is handed over as a holder, not resolved here
        return new Component(this.byteSource.get(), this.gattSource.get(), this.intSource.get(), this.objectSource.get(), this.valueSource.get(), this.secondValueSource.get(), this.longSource);
    }
}
