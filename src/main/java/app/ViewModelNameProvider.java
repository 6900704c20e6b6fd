/*
 * Supplies a name from NameModule on each call to get, and throws NullPointerException when the
 * module returns null.
 */
package app;

public final class ViewModelNameProvider implements ValueProvider<String> {
    @Override
    public final String get() {
        return resolveName();
    }

    private static String resolveName() {
        return fetchName();
    }

    public static String fetchName() {
        String value = NameModule.INSTANCE.provideName();
        // Enforces a non-null result.
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return value;
        }
    }
}
