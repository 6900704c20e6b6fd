/*
 * Adapts a FREventOuterClass$FREvent$EventType$1 to setMinRemoteProtobufVersion by forwarding each
 * TargetApi call.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Forwards to the delegate but hides its result: callers get Unit.INSTANCE unless the delegate
 * suspended.
 */
public final class setResolutionSingleCmd<T> implements setMinRemoteProtobufVersion<T> {
    private final FREventOuterClass$FREvent$EventType$1<T> delegate;
    
    public setResolutionSingleCmd(final FREventOuterClass$FREvent$EventType$1<? super T> delegate) {
        // The cast from a "? super T" consumer to T is unchecked, but it holds because only T
        // values are passed in here.
        this.delegate = (FREventOuterClass$FREvent$EventType$1<T>)delegate;
    }
    
    @Override
    public final Object TargetApi(final T t, final checkDeviceLocationSettings<? super Unit> continuation) {
        final Object result = this.delegate.TargetApi(t, continuation);
        // COROUTINE_SUSPENDED must pass through unchanged so the caller suspends and resumes
        // later, instead of seeing early completion.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
