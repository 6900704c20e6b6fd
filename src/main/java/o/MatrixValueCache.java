/*
 * Caches float arrays derived from a Matrix that a supplied function fills from a T. computeValues
 * refills the matrix only while dirty is set, and it copies the matrix into its result only when
 * the matrix differs from the last one. valuesFor transforms that result once while pending is
 * set, and returns null if transformInto returned false. dirty and pending are package-visible, so
 * other code must set them to force recomputation.
 */
package o;

import android.graphics.Matrix;

public final class MatrixValueCache<T> {
    private float[] cachedResult;
    private Matrix cachedMatrix;
    private float[] cachedValues;
    private Matrix scratchMatrix;
    private final TwoArgFunction<T, Matrix, NoResult> computer;
    boolean dirty;
    boolean pending;
    private boolean matches;

    public MatrixValueCache(TwoArgFunction<? super T, ? super Matrix, NoResult> function) {
        Checks.checkNotNull(function, "");
        computer = (TwoArgFunction<T, Matrix, NoResult>) function;
        dirty = true;
        pending = true;
        matches = true;
    }

    // Recomputes the values only when dirty; the scratch and cached matrices swap when the matrix changed.
    public final float[] computeValues(T t) {
        float[] values = cachedResult;
        if (values == null) {
            values = MatrixArrays.create();
            cachedResult = values;
        }
        if (!dirty) {
            return values;
        }
        Matrix matrix = scratchMatrix;
        if (matrix == null) {
            matrix = new Matrix();
            scratchMatrix = matrix;
        }
        computer.invoke(t, matrix);
        Matrix previous = cachedMatrix;
        // An unchanged matrix skips the copy, so values keeps its earlier contents; because the
        // buffers alternate, at most two Matrix objects are ever allocated.
        if (previous == null || !Checks.areEqual(matrix, previous)) {
            MatrixCopy.setFrom(values, matrix);
            scratchMatrix = previous;
            cachedMatrix = matrix;
        }
        dirty = false;
        return values;
    }

    public final float[] valuesFor(T t) {
        float[] values = cachedValues;
        if (values == null) {
            values = MatrixArrays.create();
            cachedValues = values;
        }
        if (pending) {
            matches = MatrixTransforms.transformInto(computeValues(t), values);
            pending = false;
        }
        // Pending is cleared after the first transform, so a false result keeps producing null
        // until pending is set again.
        return matches ? values : null;
    }
}
