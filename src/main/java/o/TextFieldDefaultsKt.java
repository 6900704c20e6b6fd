/*
 * Hands both arguments to the optional TargetApi factory in the field and returns its
 * SuppressLint; while the field is null, the shared indicatorLine_gv0btCI instance is returned
 * instead.
 */
package o;

public final class TextFieldDefaultsKt
{
    TargetApi TargetApi;
    
    public final SuppressLint TargetApi (final int n, final long n2) {
        final TargetApi factory = this.TargetApi;
        if (factory != null) {
            return factory.ForegroundServiceStartNotAllowedException(n, n2);
        }
        return (SuppressLint)indicatorLine_gv0btCI.INSTANCE;
    }
    
    public interface SuppressLint
    {
        void TargetApi();
    }
    
    public interface TargetApi
    {
        SuppressLint ForegroundServiceStartNotAllowedException(int n, long n2);
    }
}
