/*
 * Mutable holder for a num and a size value, both public and zero by default.
 */
package o;

public final class BufferTarget {
    public int num;
    public int size;
}
