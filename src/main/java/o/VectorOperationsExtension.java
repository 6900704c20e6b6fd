/*
 * Gives isMutable a fixed false default for implementers.
 */
package o;

public interface VectorOperationsExtension<V extends getFixedWidthMajor>
extends VectorOperations<V> {
    @Override
    default public boolean isMutable() {
        return false;
    }
}
