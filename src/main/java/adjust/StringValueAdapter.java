/*
 * Converts a StringValue to an IV8Value by returning the same object unchanged.
 */
package adjust;

public final class StringValueAdapter implements ModuleBridge.ValueConverter {
    @Override
    public final IV8Value convert(StringValue string) {
        return string;
    }
}
