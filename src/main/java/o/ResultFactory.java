/*
 * Builds a new ResultHolder on every call, filled with either a value or an exception, and returns
 * it typed as Result.
 */
package o;

public final class ResultFactory {

    public static Result value(final Object o) {
        final ResultHolder resultHolder = new ResultHolder();
        resultHolder.setValue(o);
        return resultHolder;
    }

    public static Result error(final Exception exception) {
        final ResultHolder resultHolder = new ResultHolder();
        resultHolder.setError(exception);
        return resultHolder;
    }
}
