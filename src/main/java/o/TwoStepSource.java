package o;

/**
 * A source offering a primary and a secondary step. Each Step yields a value with its arguments.
 */
public interface TwoStepSource<T> extends Source<T> {
    Step<T> primary();

    SecondaryStep<T> secondary();

    interface Step<T> {
        T get();

        Object[] args();
    }
}
