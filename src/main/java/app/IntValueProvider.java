package app;

/** Supplies one int, as ConstantIntValue does. */
interface IntValueProvider {
    int getValue();
}
