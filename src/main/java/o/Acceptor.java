package o;

/**
 * Takes one value at a time; the consumers beside it hand each value on to their target.
 */
public interface Acceptor {
    void accept(Object value);
}
