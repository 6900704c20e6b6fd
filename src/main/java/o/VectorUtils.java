/*
 * Copies a vector element by element, either into a new instance or into an existing target.
 */
package o;

public final class VectorUtils {
    public static final <T extends getFixedWidthMajor> T copy(T vector) {
        clearConnections.SuppressLint(vector, "");
        clearConnections.SuppressLint(vector, "");
        // The new instance comes from the source, and its own reported count bounds the loop.
        getFixedWidthMajor copy = vector.TargetApi();
        clearConnections.SuppressLint(copy);
        int n = copy.SuppressLint();
        int n2 = 0;
        while (n2 < n) {
            // Each index i of the copy receives the value the source returns for that same index.
            copy.value(n2, vector.ServiceStartNotAllowedException((int)n2));
            ++n2;
        }
        return (T) copy;
    }

    public static final <T extends getFixedWidthMajor> void copyInto(T target, T source) {
        clearConnections.SuppressLint(target, "");
        clearConnections.SuppressLint(source, "");
        // The count comes from the target, so the source must hold at least that many elements; a
        // count of zero copies nothing.
        int n = target.SuppressLint();
        int n2 = 0;
        while (n2 < n) {
            target.value(n2, source.ServiceStartNotAllowedException((int)n2));
            ++n2;
        }
    }
}
