/*
 * Keeps a replaceable listener and the last value passed to it, and forwards a value only when
 * clearConnections.ServiceStartNotAllowedException reports it differs from the stored one.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class setRetainInstance extends performOptionsMenuClosed.ServiceStartNotAllowedException implements setPostOnViewCreatedAlpha
{
    private lambda$init$2$androidx_fragment_app_FragmentActivity lastValue;
    /**
     * Public and mutable, so the listener can be swapped; lastValue survives the swap, so a new
     * listener hears nothing until the value changes.
     */
    public Function1<? super lambda$init$2$androidx_fragment_app_FragmentActivity, Unit> TargetApi;
    
    public setRetainInstance(final Function1<? super lambda$init$2$androidx_fragment_app_FragmentActivity, Unit> listener) {
        clearConnections.SuppressLint(listener, "");
        this.TargetApi = listener;
    }
    
    @Override
    public final void ForegroundServiceStartNotAllowedException(final lambda$init$2$androidx_fragment_app_FragmentActivity value) {
        clearConnections.SuppressLint(value, "");
        // only notify the listener when the value actually changes
        if (!clearConnections.ServiceStartNotAllowedException(this.lastValue, value)) {
            // Set before invoking the listener, so a call made from inside the listener is
            // compared against the new value.
            this.lastValue = value;
            this.TargetApi.invoke(value);
        }
    }
}
