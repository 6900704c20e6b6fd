@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.main.viewmodels

import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped
import common.QamType as onSeekMapFound
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Coroutine body run for each zoom mode value.
 *
 * In the ZOOM mode the view model is subscribed and the zoom manager's zoom-mode suspension
 * is awaited; in any other mode the view model is unsubscribed and the zoom manager's
 * other suspension is awaited.
 *
 * @property viewModel The parent zoom QAM view model that manages the subscriptions.
 */
internal class ZoomQamViewModelZoomCollector(
    private val viewModel: ZoomQamViewModel,
    completion: checkDeviceLocationSettings<*>?,
) : getDisplayCutoutList(2, completion),
    onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    // Zoom mode this coroutine was created for.
    private var mode: Any? = null

    // 0 = not started, 1 = waiting after subscribe, 2 = waiting after unsubscribe.
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val `object` = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
                // Every mode other than ZOOM takes the unsubscribe path.
                if (mode as onSeekMapFound != onSeekMapFound.ZOOM) {
                    viewModel.unsubscribe()
                    val zoomManager = viewModel.zoomManager
                    label = 2
                    // If the call completes without suspending, execution falls through and
                    // returns at once.
                    if (zoomManager.exitZoomMode(this) === `object`) {
                        return `object`
                    }
                } else {
                    viewModel.subscribe()
                    val zoomManager = viewModel.zoomManager
                    // The label is set before the suspending call, so a resumption lands in the 1,
                    // 2 branch and never repeats subscribe or unsubscribe.
                    label = 1
                    if (zoomManager.enterZoomMode(this) === `object`) {
                        return `object`
                    }
                }
            }
            // After a resumption the only work left is to rethrow a failed result, then finish.
            1, 2 ->
                {
                    if (result is getIterator.TargetApi) {
                        throw result.ServiceStartNotAllowedException
                    }
                }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(
        value: Any?,
        `completion`: checkDeviceLocationSettings<*>,
    ): checkDeviceLocationSettings<Unit> {
        val collector =
            ZoomQamViewModelZoomCollector(viewModel, `completion`)
        // The mode is stored on the new instance, not this one, so each emitted value runs with
        // its own state.
        collector.mode =
            value
        return collector
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = value(p1 as onSeekMapFound, p2 as checkDeviceLocationSettings<*>)

    private fun value(
        newMode: onSeekMapFound,
        `completion`: checkDeviceLocationSettings<*>,
    ): Any? =
        (
            create(
                newMode,
                `completion`,
            ) as ZoomQamViewModelZoomCollector
        ).invokeSuspend(
            Unit,
        )
}
