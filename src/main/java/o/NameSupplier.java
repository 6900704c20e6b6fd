/*
 * Implements Getter<String> by going from get through buildName to fetchName, which asks
 * NameModule.INSTANCE for the name and returns it unchanged. fetchName rejects a null name with a
 * NullPointerException, so get never returns null. All three methods read and write the static
 * counter and seed fields, which are shared by every instance.
 */
package o;

public final class NameSupplier implements Getter<String>
{
    private static int counter = 1;
    private static int seed;

    @Override
    public String get() {
        int next = counter + 97;
        seed = next % 128;
        String name;
        if (next % 2 != 0) {
            name = buildName();
            int length = ((Object[]) null).length;
        } else {
            name = buildName();
        }
        counter = (seed + 47) % 128;
        return name;
    }

    private static String buildName() {
        int next = seed + 115;
        counter = next % 128;
        String name;
        if (next % 2 == 0) {
            name = fetchName();
            int result = 15 / 0;
        } else {
            name = fetchName();
        }
        next = seed + 49;
        counter = next % 128;
        if (next % 2 == 0) {
            int result = 90 / 0;
        }
        return name;
    }

    public static String fetchName() {
        int next = counter + 115;
        seed = next % 128;
        String name;
        if (next % 2 != 0) {
            name = NameModule.INSTANCE.provideName();
            int result = 61 / 0;
        } else {
            name = NameModule.INSTANCE.provideName();
        }
        // Null is refused here, as the message states, because the value comes from a provider
        // method that is not marked @Nullable; callers of get rely on a non-null result.
        if (name == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        next = seed + 123;
        counter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        next = seed + 65;
        counter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        seed = (counter + 61) % 128;
        return name;
    }
}
