package o;

public final class StringModuleHolderSupplier implements ValueSupplier<String>
{
    @Override
    public final Object get() {
        // Counters wrap with % 128. For example, index 50 gives counter (50 + 87) % 128 = 9.
        int count = index + 87;
        counter = count % 128;
        String value = readString();
        int next = counter + 79;
        index = next % 128;
        // Fails on purpose whenever the counter is odd
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return value;
    }

    private static String readString() {
        int count = index + 27;
        counter = count % 128;
        String value = computeValue();
        int next = counter + 109;
        index = next % 128;
        return value;
    }

    public static String computeValue() {
        int count = counter + 29;
        index = count % 128;
        String value = StringModule.Holder.provideString();
        // A null from the provider raises NullPointerException, so get never returns null.
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        index = (counter + 15) % 128;
        index = (counter + 125) % 128;
        index = (counter + 31) % 128;
        return value;
    }

    private static int index;

    private static int counter;

    static {
        index = 0;
        counter = 1;
    }
}
