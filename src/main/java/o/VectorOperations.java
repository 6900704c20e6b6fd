/*
 * Operations over three vectors of one type: a mask is computed from them, then used to build a
 * result.
 */
package o;

public interface VectorOperations<V extends getFixedWidthMajor> {
    public V applyMask(long mask, V first, V second, V third);

    public V applyMaskOnto(long mask, V first, V second, V third);

    public long computeMask(V first, V second, V third);

    public boolean isMutable();

    default public V select(V first, V second, V third) {
        clearConnections.SuppressLint(first, "");
        clearConnections.SuppressLint(second, "");
        clearConnections.SuppressLint(third, "");
        // select calls computeMask with the three vectors, then passes that mask to applyMask
        // along with the same three.
        return this.applyMask(this.computeMask(first, second, third), first, second, third);
    }
}
