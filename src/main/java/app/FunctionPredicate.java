/*
 * Adapts a UnaryFunction to java.util.function.Predicate by handing the wrapped function and the
 * tested object to DownloadService$ForegroundNotificationUpdater.SuppressLint and returning its
 * boolean.
 */
package app;

public final class FunctionPredicate implements java.util.function.Predicate {
    private static int seedA = 1;
    private static int seedB = 0;
    private UnaryFunction released;

    public FunctionPredicate(UnaryFunction function) {
        this.released = function;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        boolean result;
        // seedB is never written, so next is always odd and the dividing branch is not taken.
        int sum = (seedB ^ 6) + ((seedB & 6) << 1);
        // Worked values with seedB at 0: sum is 6 + 0 = 6, then next is 6 + (6 | -1), that is 6 +
        // -1 = 5, so seedA becomes 5 and the else branch runs.
        int next = (sum & ~0) + (sum | 0xffffffff);
        seedA = next % 128;
        if (next % 2 == 0) {
            result = DownloadService$ForegroundNotificationUpdater.SuppressLint(this.released, obj);
            int i = 20 / 0;
        } else {
            result = DownloadService$ForegroundNotificationUpdater.SuppressLint(this.released, obj);
        }
        return result;
    }
}
