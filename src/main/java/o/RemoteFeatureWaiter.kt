/*
 * Runs a polling loop written as an explicit coroutine state machine. invoke builds a fresh
 * instance holding the scope, then invokeSuspend loops until that scope is no longer active. Each
 * pass calls getHudMessage.value with 1000L and this instance as continuation. A
 * COROUTINE_SUSPENDED result pauses the loop, and a later resume re-enters it with label 1.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import com.calmezo.features.RemoteFeature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class RemoteFeatureWaiter(private val feature: RemoteFeature, settings: checkDeviceLocationSettings<in RemoteFeatureWaiter>?) : getDisplayCutoutList(2, settings), onRecordingToFileDescriptorStopped<Any?, Any?, Any?>{
    /**
     * Each call yields a new instance starting at label 0, so separate invocations share no label
     * or scope.
     */
    override fun create(proxy: Any?, settings: checkDeviceLocationSettings<*>?): checkDeviceLocationSettings<Unit> {
        val instance = RemoteFeatureWaiter(feature, settings as checkDeviceLocationSettings<RemoteFeatureWaiter>?)
        instance.scope = proxy
        return instance
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as checkDeviceLocationSettings<*>?) as RemoteFeatureWaiter).invokeSuspend(Unit)
    }
    private var label: Int = 0
    private var scope: Any? = null


    override fun invokeSuspend(p1: Any?): Any? {
        val intrinsic = COROUTINE_SUSPENDED
        val coroutineScope: CoroutineScope
        if (label == 0) {
            // A resume value of type getIterator.TargetApi carries a failure, which is rethrown
            // instead of entering the loop.
            if (p1 is getIterator.TargetApi) {
                throw p1.ServiceStartNotAllowedException
            }
            coroutineScope = scope as CoroutineScope
        } else {
            // Only labels 0 and 1 are valid states; any other value means a resume arrived without
            // a prior invoke.
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            coroutineScope = scope as CoroutineScope
            if (p1 is getIterator.TargetApi) {
                throw p1.ServiceStartNotAllowedException
            }
        }
        while (true) {
            // After each one-second delay, switch to the long delay once nothing was updated for ten seconds
            if (label == 1 && System.currentTimeMillis() - RemoteFeature.lastUpdateTime() > 10000L) {
                RemoteFeature.setDelayMode(RemoteFeature.DelayMode.LONG_DELAY)
            }
            if (!coroutineScope.isActive) {
                return Unit
            }
            // scope and label are saved before the call so a later resume finds the same scope
            // again and runs the staleness check.
            scope = coroutineScope
            label = 1
            if (getHudMessage.value(1000L, this as checkDeviceLocationSettings<in Unit>) == intrinsic) {
                return intrinsic
            }
        }
    }
}
