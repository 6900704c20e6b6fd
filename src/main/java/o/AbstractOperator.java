/*
 * Base for pipeline stages that read from an upstream pipeline; a null source is rejected when the
 * stage is constructed.
 */
package o;

abstract class AbstractOperator<T, R> extends Pipeline<R> {
    protected final Pipeline<T> source;

    AbstractOperator(Pipeline<T> pipeline) {
        source = Checks.requireNonNull(pipeline, "source is null");
    }
}
