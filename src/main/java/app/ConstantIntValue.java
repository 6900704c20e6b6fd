package app;

/**
 * IntValueProvider whose getValue always returns the constructor argument.
 */
final class ConstantIntValue implements IntValueProvider {
    private final int value;

    public ConstantIntValue(int i) {
        this.value = i;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
