package o;

/**
 * Returns the string from StringModule.INSTANCE. Every call steps the two static counters modulo
 * 128, and their parity picks which branch runs.
 */
public final class StringModuleValueSupplier implements getTotalGlobalHandlesSize<String> {
    private static int primaryCounter;
    private static int secondaryCounter = 1;

    public StringModuleValueSupplier() {
    }

    @Override
    public final String get() {
        // The branch depends on the parity of primaryCounter + 65. Both branches fetch the value
        // through obtain().
        int i = primaryCounter + 65;
        secondaryCounter = i % 128;
        String result;
        if (i % 2 != 0) {
            result = obtain();
        } else {
            result = obtain();
            // Deliberately dereferences null, so this path ends in a NullPointerException.
            int length = ((Object[]) null).length;
        }
        int i2 = secondaryCounter + 87;
        primaryCounter = i2 % 128;
        return result;
    }

    private static String obtain() {
        int i = primaryCounter + 15;
        secondaryCounter = i % 128;
        String result;
        if (i % 2 == 0) {
            result = value();
            // Deliberately dereferences null, so this path ends in a NullPointerException.
            ((Object) null).hashCode();
        } else {
            result = value();
        }
        int i2 = primaryCounter + 101;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return result;
        }
        ((Object) null).hashCode();
        return result;
    }

    public static String value() {
        int i = primaryCounter + 83;
        secondaryCounter = i % 128;
        String provided;
        if (i % 2 == 0) {
            provided = StringModule.INSTANCE.value();
            // Deliberately dereferences null, so this path ends in a NullPointerException.
            ((Object) null).hashCode();
        } else {
            provided = StringModule.INSTANCE.value();
        }
        // Enforces the non-null contract. A null from the module fails here, so it never reaches a
        // caller.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // These counter updates only affect which branches later calls take. The returned value
        // does not depend on them.
        int i2 = secondaryCounter + 67;
        primaryCounter = i2 % 128;
        int i3 = primaryCounter + 79;
        secondaryCounter = i3 % 128;
        int i4 = secondaryCounter + 105;
        primaryCounter = i4 % 128;
        int i5 = secondaryCounter + 61;
        primaryCounter = i5 % 128;
        return provided;
    }
}
