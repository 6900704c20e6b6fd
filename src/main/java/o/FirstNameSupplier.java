package o;

/**
 * Provider that delivers the first string of {@code ActivityHandler$Holder.value}.
 */
public final class FirstNameSupplier implements ValueProvider<String> {

    @Override
    public String get() {
        return loadValue();
    }
    
    /**
     * Loads the provided value.
     *
     * @return the string value
     */
    private static String loadValue() {
        String name = loadName();
        return name;
    }
    
    /**
     * Loads and returns the string, refusing {@code null}.
     *
     * @return the non-null string
     */
    public static String loadName() {
        String name = ActivityHandler$Holder.value.first();
        // A null from first() becomes an exception here, so get() never returns null to its
        // caller.
        if (name == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return name;
    }
}
