package o;

import kotlin.Unit;

public interface TextField
{
    /**
     * The listener may accept Unit or any supertype of it.
     */
    Object ServiceStartNotAllowedException (
            supportFinishAfterTransition paramScope,
            checkDeviceLocationSettings<? super Unit> paramListener);
}
