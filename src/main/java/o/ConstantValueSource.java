/*
 * Shared singleton value source whose value is always the boxed Integer 23.
 */
package o;

public final class ConstantValueSource implements ValueSource {
    private static final ConstantValueSource INSTANCE = new ConstantValueSource();

    public static ConstantValueSource getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object value() {
        return 23;
    }
}
