/*
 * Abstract base type whose subclasses each supply a Throwable through TargetApi.
 */
package o;

public abstract class LocalDateTimeJsonAdapter {
    protected abstract Throwable TargetApi();
}
