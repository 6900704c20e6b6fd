/*
 * Function from TInput to TResult whose apply may throw the checked type TException.
 */
package o;

public interface InstallReferrer$ThrowingFunction<TInput, TResult, TException extends Throwable>
{
    TResult apply(final TInput input) throws TException;
}
