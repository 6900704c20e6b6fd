/*
 * Supplies the string from BuildConfig.Instance.provideString. get goes through readFrom to
 * fetchValue, which throws NullPointerException on null, so get never returns null.
 */
package o;

public final class BuildConfigStringSupplier
        implements getTotalGlobalHandlesSize<String>

{

@Override
final public String get() {
    String return_$value = readFrom();

    return return_$value;
}


/**
 * Throws NullPointerException instead of returning null when provideString yields null.
 */
public static String fetchValue() {
String return_$value = BuildConfig.Instance.provideString();
if (return_$value == null) {
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
}
return return_$value;

}

private static String readFrom() {
String return_$value = fetchValue();

return return_$value;
}
}
