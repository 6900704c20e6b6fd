package o;

/**
 * Stateless singleton; get() always returns the boxed Integer 3.
 */
public final class ThreeSupplier implements ValueSupplier {
    private static final ThreeSupplier INSTANCE = new ThreeSupplier();

    public static ThreeSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return 3;
    }
}
