/*
 * Supplies a value on demand by reading a Context from the supplier on every call and wrapping it
 * with ContextModule.INSTANCE.
 */
package o;

import android.content.Context;

public final class ContextSupplierAdapter implements ValueSupplier {
    private final Supplier<Context> supplier;
    
    public ContextSupplierAdapter(final Supplier<Context> supplier) {
        super();
        this.supplier = supplier;
    }
    
    @Override
    public final Object value() {
        return ContextModule.INSTANCE.wrap(this.supplier.value());
    }
}
