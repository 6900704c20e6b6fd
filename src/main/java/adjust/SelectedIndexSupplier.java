/*
 * Supplies the string from OutputModule.value.provideString() through the InstanceSource
 * interface.
 */
package adjust;

public final class SelectedIndexSupplier implements InstanceSource<String> {
    @Override
    public final Object get() {
        return createValue();
    }

    private static String createValue() {
        return provideValue();
    }

    public static String provideValue() {
        String result = OutputModule.value.provideString();
        // A null result is rejected with a NullPointerException instead of being passed on to
        // callers.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
