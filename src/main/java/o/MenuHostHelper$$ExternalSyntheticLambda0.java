/*
 * Helpers that tie a value or coroutine block to a composer (getColor) slot so it is rebuilt only
 * when its keys change. Each keyed method writes integer keys to the composer, compares each key
 * through composer.SuppressLint(Object) and reads the stored slot with
 * RemoteActionCompatParcelizer(). When any key changed or the slot holds the marker
 * getColor.value.SuppressLint, it stores a fresh startActivities or onStart through
 * ServiceStartNotAllowedException, then calls createSpecializedTypeReference. The coroutine
 * variants also capture composer.getType() for onStart, and the last method builds a
 * CoroutineScope from the composer's context instead of storing anything.
 */
package o;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.CoroutineContext;

public final class MenuHostHelper$$ExternalSyntheticLambda0 {
    /**
     * One shared IconCompat is built when the class loads, and ServiceStartNotAllowedException()
     * returns this same object on every call.
     */
    private static final IconCompat INSTANCE = new IconCompat();

    public static final IconCompat ServiceStartNotAllowedException() {
        return INSTANCE;
    }

    /**
     * Writes its group key, then hands route to composer.value before calling
     * createSpecializedTypeReference; unlike the keyed methods it makes no change check and stores
     * nothing.
     */
    public static final void SuppressLint(Function0<Unit> route, getColor composer) {
        clearConnections.SuppressLint(route, "");
        composer.SuppressLint(-1288466761);
        composer.value(route);
        composer.createSpecializedTypeReference();
    }

    public static final void ServiceStartNotAllowedException(Object key, Function1<? super IconCompat, ? extends startActivity> effect, getColor composer) {
        clearConnections.SuppressLint(effect, "");
        composer.SuppressLint(-1371986847);
        composer.SuppressLint(1157296644);
        boolean changed = composer.SuppressLint(key);
        Object remembered = composer.RemoteActionCompatParcelizer();
        // The stored effect stays in place while the key compares unchanged and the slot already
        // holds something other than the marker; otherwise a new startActivities wrapping effect
        // replaces it.
        if (changed || remembered == getColor.value.SuppressLint) {
            composer.ServiceStartNotAllowedException(new startActivities(effect));
            composer.createSpecializedTypeReference();
        }
        composer.createSpecializedTypeReference();
    }

    public static final void SuppressLint(Object key, Object key2, Function1<? super IconCompat, ? extends startActivity> effect, getColor composer) {
        clearConnections.SuppressLint(effect, "");
        composer.SuppressLint(1429097729);
        composer.SuppressLint(511388516);
        // The non-short-circuit | makes both keys pass through composer.SuppressLint even when the
        // first already reports a change, so the composer sees every key on each call.
        boolean changed = composer.SuppressLint(key) | composer.SuppressLint(key2);
        Object remembered = composer.RemoteActionCompatParcelizer();
        if (changed || remembered == getColor.value.SuppressLint) {
            composer.ServiceStartNotAllowedException(new startActivities(effect));
            composer.createSpecializedTypeReference();
        }
        composer.createSpecializedTypeReference();
    }

    public static final void ServiceStartNotAllowedException(Object key, Object key2, Object key3, Function1<? super IconCompat, ? extends startActivity> effect, getColor composer) {
        clearConnections.SuppressLint(effect, "");
        composer.SuppressLint(-1239538271);
        composer.SuppressLint(1618982084);
        // Same as the two-key case with three keys: all three comparisons run, and a change in any
        // one of them, say key3 alone, rebuilds the stored effect.
        boolean changed = composer.SuppressLint(key) | composer.SuppressLint(key2) | composer.SuppressLint(key3);
        Object remembered = composer.RemoteActionCompatParcelizer();
        if (changed || remembered == getColor.value.SuppressLint) {
            composer.ServiceStartNotAllowedException(new startActivities(effect));
            composer.createSpecializedTypeReference();
        }
        composer.createSpecializedTypeReference();
    }

    public static final void ForegroundServiceStartNotAllowedException(Object key, onRecordingToFileDescriptorStopped<? super CoroutineScope, ? super checkDeviceLocationSettings<? super Unit>, ? extends Object> block, getColor composer) {
        clearConnections.SuppressLint(block, "");
        composer.SuppressLint(1179185413);
        // The context is read before the keys are compared, so the onStart stored below carries
        // the composer's context together with block.
        CoroutineContext type = composer.getType();
        composer.SuppressLint(1157296644);
        boolean changed = composer.SuppressLint(key);
        Object remembered = composer.RemoteActionCompatParcelizer();
        if (changed || remembered == getColor.value.SuppressLint) {
            composer.ServiceStartNotAllowedException(new onStart(type, block));
            composer.createSpecializedTypeReference();
        }
        composer.createSpecializedTypeReference();
    }

    public static final void ForegroundServiceStartNotAllowedException(Object key, Object key2, onRecordingToFileDescriptorStopped<? super CoroutineScope, ? super checkDeviceLocationSettings<? super Unit>, ? extends Object> block, getColor composer) {
        clearConnections.SuppressLint(block, "");
        composer.SuppressLint(590241125);
        CoroutineContext type = composer.getType();
        composer.SuppressLint(511388516);
        boolean changed = composer.SuppressLint(key) | composer.SuppressLint(key2);
        Object remembered = composer.RemoteActionCompatParcelizer();
        if (changed || remembered == getColor.value.SuppressLint) {
            composer.ServiceStartNotAllowedException(new onStart(type, block));
            composer.createSpecializedTypeReference();
        }
        composer.createSpecializedTypeReference();
    }

    public static final void ForegroundServiceStartNotAllowedException(Object[] keys, onRecordingToFileDescriptorStopped<? super CoroutineScope, ? super checkDeviceLocationSettings<? super Unit>, ? extends Object> block, getColor composer) {
        clearConnections.SuppressLint(keys, "");
        clearConnections.SuppressLint(block, "");
        composer.SuppressLint(-139560008);
        CoroutineContext type = composer.getType();
        // The keys are copied into a new array before comparison, so the loop reads a snapshot;
        // changed |= keeps every key going through composer.SuppressLint after the first change.
        Object[] keysCopy = new Object[keys.length];
        System.arraycopy(keys, 0, keysCopy, 0, keys.length);
        composer.SuppressLint(-568225417);
        boolean changed = false;
        for (Object key : keysCopy) {
            changed |= composer.SuppressLint(key);
        }
        Object remembered = composer.RemoteActionCompatParcelizer();
        // With an empty keys array the loop never runs, so only the marker check can cause a new
        // onStart to be stored.
        if (changed || remembered == getColor.value.SuppressLint) {
            composer.ServiceStartNotAllowedException(new onStart(type, block));
            composer.createSpecializedTypeReference();
        }
        composer.createSpecializedTypeReference();
    }

    /**
     * Builds a scope from the composer's context followed by context. If context already holds an
     * element under Job.KEY, nothing is thrown. Instead the returned scope is built on a
     * fresh job that has been handed the IllegalArgumentException.
     */
    public static final CoroutineScope ForegroundServiceStartNotAllowedException(CoroutineContext context, getColor composer) {
        clearConnections.SuppressLint(context, "");
        clearConnections.SuppressLint(composer, "");
        if (context.get((CoroutineContext.TargetApi) Job.KEY) != null) {
            setProgressDialogSingleCommand job = (setProgressDialogSingleCommand) new hasHudMessage(null);
            job.ServiceStartNotAllowedException((Throwable) new IllegalArgumentException("CoroutineContext supplied to rememberCoroutineScope may not include a parent job"));
            return CoroutineScopeKt.CoroutineScope((CoroutineContext) job);
        }
        CoroutineContext type = composer.getType();
        // The new hasHudMessage gets the composer context's Job.KEY element as its
        // argument. context is added last.
        return CoroutineScopeKt.CoroutineScope(type.plus((CoroutineContext) (setProgressDialogSingleCommand) new hasHudMessage((Job) type.get((CoroutineContext.TargetApi) Job.KEY))).plus(context));
    }
}
