/*
 * Mutable holder for four public int edges, with no checks or invariants.
 */
package app;

public final class OutputFrame {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
