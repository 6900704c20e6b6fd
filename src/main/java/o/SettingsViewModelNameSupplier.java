package o;

public final class SettingsViewModelNameSupplier implements getTotalGlobalHandlesSize<String> {
    private static int flowState = 1;
    private static int flowSeed;

    @Override // o.getTotalGlobalHandlesSize
    public final String get() {
        // Bookkeeping counters; the zero-division branches are never reached.
        String result;
        int i = flowSeed + 17;
        flowState = i % 128;
        if (i % 2 != 0) {
            result = obtain();
        } else {
            result = obtain();
            int unused = 93 / 0;
        }
        return result;
    }

    private static String obtain() {
        int i = flowState + 3;
        flowSeed = i % 128;
        String result = provideString();
        int i2 = flowSeed + 73;
        flowState = i2 % 128;
        return result;
    }

    /**
     * Public entry point that get() also reaches through obtain().
     */
    public static String provideString() {
        int i = flowState + 37;
        flowSeed = i % 128;
        // Reads the holder's current value on each call; nothing is cached here.
        String strValue = (String) SettingsViewModelHolder.ViewModelKey.value();
        // A null value throws instead of being returned, so get() never yields null.
        if (strValue == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int i2 = flowState + 63;
        flowSeed = i2 % 128;
        int i3 = flowSeed + 61;
        flowState = i3 % 128;
        int i4 = flowSeed + 7;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            int unused = 82 / 0;
        }
        return strValue;
    }
}
