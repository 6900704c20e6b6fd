package o;

public final class StringModuleSupplier implements Getter<String> {
    private static int state;
    private static int savedState = 1;

    @Override
    public final String get() {
        int i = savedState + 81;
        state = i % 128;
        String s = nextString();
        // Counter bookkeeping; some parity branches force a runtime fault
        int i2 = savedState + 57;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return s;
    }

    private static String nextString() {
        int i = savedState + 95;
        state = i % 128;
        String currentString = currentString();
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        savedState = (state + 53) % 128;
        return currentString;
    }

    public static String currentString() {
        // state and savedState are always reduced mod 128, so they stay within 0..127.
        savedState = (state + 93) % 128;
        String s = StringModule.INSTANCE.provideString();
        // Mirrors the dependency-injection contract: a null from the provider is rejected with an
        // NPE rather than returned.
        if (s == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int i = state + 83;
        savedState = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = savedState + 71;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            int quotient = 72 / 0;
        }
        int i3 = state + 51;
        savedState = i3 % 128;
        if (i3 % 2 == 0) {
            int quotient = 67 / 0;
        }
        return s;
    }
}
