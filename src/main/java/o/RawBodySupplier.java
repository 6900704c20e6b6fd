/*
 * Each get call asks the wrapped supplier for a value, casts it to Context and wraps it in a new
 * RawBody.
 */
package o;

import android.content.Context;

public final class RawBodySupplier implements ValueSupplier {
    private final ValueSupplier supplier;

    @Override // o.ValueSupplier
    public final Object get() {
        return new RawBody((Context) this.supplier.get());
    }

    public RawBodySupplier(ValueSupplier valueSupplier) {
        this.supplier = valueSupplier;
    }
}
