/*
 * Returns the coroutine scope cached on a LifecycleOwner's lifecycle, creating and installing one
 * on first use. The cache is an AtomicReference held by the lifecycle, and a new scope is
 * published with compareAndSet. Only the call that wins the swap starts the
 * LifecycleCoroutineScopeImpl$TargetApi block and returns its scope. Losing callers loop back and
 * return the installed scope.
 */
package o;

import androidx.lifecycle.LifecycleCoroutineScopeImpl$TargetApi;

import androidx.lifecycle.LifecycleOwner;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;

public final class updateWakeAndWifiLock {
    public static final updatePlaybackInfo getLifecycleScope(LifecycleOwner owner) {
        clearConnections.SuppressLint(owner, "");
        updatePlayWhenReady lifecycle = owner.getLifecycle();
        clearConnections.SuppressLint(lifecycle, "");
        while (true) {
            // Fast path: an installed scope is reused, so repeated calls return the same object.
            androidx.lifecycle.LifecycleCoroutineScopeImpl scope = (androidx.lifecycle.LifecycleCoroutineScopeImpl) lifecycle.ServiceStartNotAllowedException_3.get();
            if (scope != null) {
                return scope;
            }
            androidx.lifecycle.LifecycleCoroutineScopeImpl newScope = new androidx.lifecycle.LifecycleCoroutineScopeImpl(lifecycle, ((setProgressDialogSingleCommand) new forNumber(null)).plus((CoroutineContext) Dispatchers.getMain().TargetApi()));
            AtomicReference<Object> atomicReference = lifecycle.ServiceStartNotAllowedException_3;
            while (true) {
                boolean z = false;
                // The scope is installed only if the slot is still empty; racing callers may each
                // build a scope, but only one is stored.
                if (atomicReference.compareAndSet(null, newScope)) {
                    z = true;
                } else if (atomicReference.get() != null) {
                    break;
                }
                if (z) {
                    // This runs only for the scope that was installed, so the block starts once
                    // per cached scope.
                    setDeviceInfo.ServiceStartNotAllowedException((CoroutineScope) newScope, (CoroutineContext) Dispatchers.getMain().TargetApi(), null, (onRecordingToFileDescriptorStopped) new LifecycleCoroutineScopeImpl$TargetApi(newScope, null), 2);
                    return newScope;
                }
            }
        }
    }
}
