package app;

/**
 * IntValueProvider whose getValue always returns the constructor argument.
 */
final class IntValue implements IntValueProvider {
    private final int value;

    public IntValue(int i) {
        this.value = i;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
