package o;

/**
 * Combines an input with a result and returns a value of the input type.
 */
public interface InstallReferrerHuawei<TInput, TResult>
{
    TInput accumulate(final TInput input, final TResult result);
}
