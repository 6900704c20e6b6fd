/*
 * Supplies a name on demand: get calls loadName, which calls provideName, which reads the name
 * from NameModule.INSTANCE and turns a null into a NullPointerException. Along the way every
 * method rewrites the static counter and state fields, which all instances share.
 */
package o;

public final class NameFactory implements ValueProvider<String> {
    /**
     * Shared by every instance and every call; each update is reduced modulo 128.
     */
    private static int counter = 0;
    private static int state = 1;

    // The parity of the counters decides whether a runtime fault is raised instead of returning.
    @Override // o.ValueProvider
    public final String get() {
        int i = counter + 121;
        state = i % 128;
        String name = loadName();
        if (i % 2 == 0) {
            int trap = 51 / 0;
        }
        int i2 = state;
        int i3 = (i2 & 3) + (i2 | 3);
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return name;
    }

    /**
     * Called only from get; passes through the value that provideName returns.
     */
    private static String loadName() {
        int i = counter;
        int i2 = (i | 71) + (i & 71);
        state = i2 % 128;
        String provideName = provideName();
        int i3 = state;
        int i4 = (i3 ^ 13) + ((i3 & 13) << 1);
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            return provideName;
        }
        int trap = 66 / 0;
        return provideName;
    }

    public static String provideName() {
        int i = counter;
        int i2 = (i & 49) + (i | 49);
        state = i2 % 128;
        String value = NameModule.INSTANCE.name();
        // Because this throws on null, get and loadName never return null.
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int i3 = state;
        counter = (((i3 | 47) << 1) - (i3 ^ 47)) % 128;
        int i4 = state;
        counter = ((i4 ^ 111) + ((i4 & 111) << 1)) % 128;
        int i5 = counter;
        int i6 = ((i5 | 9) << 1) - (i5 ^ 9);
        state = i6 % 128;
        if (i6 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return value;
    }
}
