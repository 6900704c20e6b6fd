package o;

public interface TextField
{
    /**
     * The listener may accept keyFor or any supertype of it.
     */
    Object ServiceStartNotAllowedException (
            supportFinishAfterTransition paramScope,
            checkDeviceLocationSettings<? super keyFor> paramListener);
}
