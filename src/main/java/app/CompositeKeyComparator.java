/*
 * Orders two objects by a sequence of key-extracting functions and returns the first non-zero key
 * comparison, so earlier functions take priority and later ones only break ties.
 */
package app;

import java.util.Comparator;

public final class CompositeKeyComparator implements Comparator {
    private UnaryFunction[] releasedFunctions;

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        UnaryFunction[] functions = this.releasedFunctions;
        Checks.checkParameterNotNull(functions, "");
        for (UnaryFunction function : functions) {
            Comparable leftKey = (Comparable) function.invoke(left);
            Comparable rightKey = (Comparable) function.invoke(right);
            int result;
            // Identical references, including two null keys, compare equal; otherwise a null key
            // sorts before any non-null key, e.g. null against 3 gives -1 and 3 against null gives
            // 1.
            if (leftKey == rightKey) {
                result = 0;
            } else {
                result = leftKey == null ? -1 : rightKey == null ? 1 : leftKey.compareTo(rightKey);
            }
            if (result != 0) {
                return result;
            }
        }
        // Reached when every key matched or the function array is empty.
        return 0;
    }

    public CompositeKeyComparator(UnaryFunction[] functions) {
        this.releasedFunctions = functions;
    }
}
