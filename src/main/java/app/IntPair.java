/*
 * Immutable holder for two int values, each set once by the constructor.
 */
package app;

public final class IntPair {
    public final int second;
    public final int first;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
