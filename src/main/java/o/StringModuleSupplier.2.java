package o;

/**
 * Supplies the String from StringModule.INSTANCE through InstanceSource; nothing is cached, so
 * each call asks the module again.
 */
public final class StringModuleSupplier implements InstanceSource<String> {
    // Opaque counters that only steer the control flow.
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;

    @Override
    public final Object get() {
        int step = primaryCounter + 9;
        // Modulo 128 keeps each counter within 0..127, e.g. 120 + 9 = 129 stores 1.
        secondaryCounter = step % 128;
        String resolveName;
        if (step % 2 == 0) {
            resolveName = resolveName();
            ((Object) null).hashCode();
        } else {
            resolveName = resolveName();
        }
        step = secondaryCounter + 91;
        primaryCounter = step % 128;
        return resolveName;
    }

    private static String resolveName() {
        int step = primaryCounter + 99;
        secondaryCounter = step % 128;
        String str;
        if (step % 2 != 0) {
            str = provideValue();
        } else {
            str = provideValue();
            Object[] objArr = null;
            int length = objArr.length;
        }
        step = primaryCounter + 83;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            return str;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return str;
    }

    public static String provideValue() {
        int step = primaryCounter + 21;
        secondaryCounter = step % 128;
        String str = StringModule.INSTANCE.provideString();
        // A null from the module is rejected with NullPointerException here, so get never hands
        // null to callers.
        if (str == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        step = secondaryCounter + 99;
        primaryCounter = step % 128;
        step = primaryCounter + 109;
        secondaryCounter = step % 128;
        step = secondaryCounter + 103;
        primaryCounter = step % 128;
        if (step % 2 != 0) {
            String str2 = str;
            ((Object) null).hashCode();
            return str2;
        }
        return str;
    }
}
