/*
 * Passes a deeplink URI, as a string, to the settings view model's
 * externalPermissionTreeUriGranted for the activity, then may ask the activity view model to check
 * external storage. The public invoke casts its arguments, builds a fresh copy bound to the
 * completion through create and runs invokeSuspend on it with Unit, which returns Unit once both
 * steps finish.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import android.net.Uri
import com.calmezo.activity.CalmezoActivity
import kotlinx.coroutines.CoroutineScope
import o.AdjustTestOptions
import o.checkDeviceLocationSettings
import o.clearConnections
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped

internal class DeeplinkRouteAction(
    private val listener: SettingsFragment,
    private val activity: CalmezoActivity,
    private val uri: Uri,
    settings: checkDeviceLocationSettings<in DeeplinkRouteAction>?
) : getDisplayCutoutList(2, settings as checkDeviceLocationSettings<Any?>?), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    override fun invokeSuspend(result: Any): Any? {
        val raw = result
        // A result wrapped as getIterator.TargetApi carries a failure, so its
        // ServiceStartNotAllowedException is rethrown before any view model is touched.
        if (raw is getIterator.TargetApi) throw raw.ServiceStartNotAllowedException
        val hostModel = SettingsFragment.getCmsViewModel(listener)
        // The view model is assigned late; reading it before then fails
        if (hostModel == null) clearConnections.ForegroundServiceStartNotAllowedException("")
        val uriString = uri.toString()
        hostModel.externalPermissionTreeUriGranted(activity, uriString)
        // The storage check runs only after the grant call and only when this static check returns
        // true.
        if (AdjustTestOptions.ServiceStartNotAllowedException()) {
            SettingsFragment.getActivityViewModel(listener).checkExternalStorage(activity)
        }
        return Unit
    }

    /**
     * The incoming value is ignored; the copy reuses the same listener, activity and URI and
     * differs only in its completion.
     */
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return DeeplinkRouteAction(listener, activity, uri, completion as checkDeviceLocationSettings<in DeeplinkRouteAction>?) as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return this.invoke(p1 as CoroutineScope, p2 as checkDeviceLocationSettings<in Unit>)
    }

    /**
     * Runs the body at once with Unit as its result, so the failure branch is never
     * taken on this path.
     */
    private fun invoke(coroutineScope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        return (this.create(coroutineScope, completion) as DeeplinkRouteAction).invokeSuspend(Unit)
    }
}
