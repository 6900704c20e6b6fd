package o;

public final class ConfigStringProvider implements getTotalGlobalHandlesSize<String> {
    private static int counter = 1;
    private static int sequence = 0;

    /**
     * Returns the name loaded through decodeConfig; the counters only choose branches and never
     * change the value.
     */
    @Override
    public final Object get() {
        final int sequence = ConfigStringProvider.sequence;
        final int n = (sequence & 0x7A) + (sequence | 0x7A) + 0;
        // n | 0xFFFFFFFF is always -1, so this subtracts one; with sequence 0 it gives 122, then
        // 121.
        final int n1 = (n & 0xFFFFFFFF) + (n | 0xFFFFFFFF);
        ConfigStringProvider.counter = n1 % 128;
        final int n2 = n1 % 2;
        final String decodeConfig = decodeConfig();
        final int counter = ConfigStringProvider.counter;
        final int n3 = (counter & 0x17) + (counter | 0x17);
        ConfigStringProvider.sequence = n3 % 128;
        final int n4 = n3 % 2;
        return decodeConfig;
    }

    private static String decodeConfig() {
        final int counter = ConfigStringProvider.counter;
        // (x & 0x17) + (x | 0x17) equals x + 0x17; with counter 1 the sum is 24, which is even.
        final int n = (counter & 0x17) + (counter | 0x17);
        ConfigStringProvider.sequence = n % 128;
        String value;
        // An odd sum runs into a NullPointerException after loading.
        if (n % 2 != 0) {
            value = loadValue();
            ((Object) null).hashCode();
        }
        else {
            value = loadValue();
        }
        final int counter2 = ConfigStringProvider.counter;
        final int n2 = counter2 + 14;
        // ~x + (x << 1) equals x - 1, so n3 is counter + 13; counter 1 gives 14.
        final int n3 = ~n2 + (n2 << 1);
        ConfigStringProvider.sequence = n3 % 128;
        if (n3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    public static String loadValue() {
        final int counter = ConfigStringProvider.counter;
        // (x ^ 0x6D) + ((x & 0x6D) << 1) equals x + 0x6D; counter 1 gives 110, which is even.
        final int n = (counter ^ 0x6D) + ((counter & 0x6D) << 1);
        ConfigStringProvider.sequence = n % 128;
        String name;
        if (n % 2 == 0) {
            name = BufferReleaser.instance.loadName();
        }
        else {
            name = BufferReleaser.instance.loadName();
            ((Object) null).hashCode();
        }
        // A null name is turned into a NullPointerException, so the caller never receives null.
        if (name == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        final int counter2 = ConfigStringProvider.counter;
        final int n2 = (counter2 ^ 0x21) + ((counter2 & 0x21) << 1);
        ConfigStringProvider.sequence = n2 % 128;
        final int counter3 = ConfigStringProvider.counter;
        final int n3 = (counter3 & 0x31) + (counter3 | 0x31);
        ConfigStringProvider.sequence = n3 % 128;
        final int sequence = ConfigStringProvider.sequence;
        final int n4 = (sequence & 0x75) + (sequence | 0x75);
        ConfigStringProvider.counter = n4 % 128;
        return name;
    }
}
