/*
 * Takes a continuation that accepts Output and returns an Object.
 */
package o;

public interface ContinuationTransformer
{
    Object apply(final Continuation<? super Output> p0);
}
