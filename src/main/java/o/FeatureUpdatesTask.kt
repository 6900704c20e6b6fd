@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import com.calmezo.features.RemoteFeature
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Coroutine body that collects the remote feature updates, handing each one to [FeatureUpdateAction].
 */
internal class FeatureUpdatesTask(
    private val host: FeatureHost,
    continuation: checkDeviceLocationSettings<in FeatureUpdatesTask>
) : getDisplayCutoutList(2, continuation as checkDeviceLocationSettings<Any?>),
    onRecordingToFileDescriptorStopped<CoroutineScope, checkDeviceLocationSettings<in Unit>, Any?> {

    private var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val files = COROUTINE_SUSPENDED

        when (this.label) {
            0 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }

                val updates = RemoteFeature.updates() as `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<Any?>
                val action = FeatureUpdateAction(host, null)
                // Set before the call so a resume after suspension enters branch 1 instead of
                // starting the collection again.
                this.label = 1

                return clearRemoteLibraryVersion.value(setRemoteProtobufVersion.value(updates, action))
                    .TargetApi(setDeviceSingleCmd.INSTANCE as setMinRemoteProtobufVersion<Any?>, this)
                    .let {
                        // Returning the suspend marker tells the caller the collection is still
                        // running; any other value means it finished without suspending.
                        if (it == files) {
                            files
                        } else Unit
                    }
            }
            1 -> {
                // Reached only on resume; a failure result is rethrown, anything else completes
                // the task.
                if (result !is getIterator.TargetApi) {
                    return Unit
                }

                throw result.ServiceStartNotAllowedException
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(scope: Any?, settings: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> =
        FeatureUpdatesTask(host, settings as checkDeviceLocationSettings<in FeatureUpdatesTask>) as checkDeviceLocationSettings<Unit>

    override fun invoke(scope: CoroutineScope, settings: checkDeviceLocationSettings<in Unit>): Any? =
        this.suspendRun(scope, settings)

    /**
     * Each invocation runs a fresh instance, so label always starts at 0.
     */
    private fun suspendRun(scope: CoroutineScope, settings: checkDeviceLocationSettings<in Unit>): Any? =
        (create(scope, settings) as FeatureUpdatesTask).invokeSuspend(Unit)
}
