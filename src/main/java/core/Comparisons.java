/*
 * Hands one pair of values to a CompareFunction and returns its result.
 */
package core;

final class Comparisons {
    private Comparisons() {
    }

    static int compareUsing(CompareFunction function, Object first, Object second) {
        return function.compare(first, second);
    }
}
