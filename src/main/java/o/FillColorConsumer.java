package o;

/**
 * One abstract method, so a lambda or method reference can implement it.
 */
public interface FillColorConsumer {
    void value(setFillColor value);
}
