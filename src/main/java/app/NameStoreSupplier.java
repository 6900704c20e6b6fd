package app;

public final class NameStoreSupplier implements ValueSupplier<String> {

    @Override
    public Object get() {
        return loadName();
    }

    private static String loadName() {
        return loadValue();
    }

    /**
     * Returns the name held by NameStore. A null name throws NullPointerException instead of being
     * returned.
     */
    public static String loadValue() {
        String val = NameStore.INSTANCE.getName();
        if (val != null) return val;
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

}
