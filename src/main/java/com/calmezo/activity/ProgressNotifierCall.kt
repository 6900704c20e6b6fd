/*
 * Implements a two-state coroutine state machine. invoke casts its arguments and passes them to
 * runSuspend, which uses create to build a fresh instance bound to the given continuation and then
 * starts it with Unit. invokeSuspend moves label from 0 to 1 before suspending, so a later resume
 * enters the second branch. create copies the captured notifier into each new instance.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.activity

import kotlinx.coroutines.CoroutineScope
import o.`SegmentDownloader$ProgressNotifier`
import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Suspend lambda that runs the progress notifier's suspending call and completes with Unit.
internal class ProgressNotifierCall(
    private val `$notifier`: `SegmentDownloader$ProgressNotifier`?,
    `$completion`: checkDeviceLocationSettings<in ProgressNotifierCall>
) : getDisplayCutoutList(2, `$completion`),
    onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    /**
     * Selects the resume point: 0 before the first run and 1 after the call is issued; any other
     * value makes invokeSuspend throw.
     */
    private var `label`: Int = 0

    override fun invokeSuspend(`$result`: Any?): Any? {
        val `$this$suspendable` = COROUTINE_SUSPENDED
        when (`label`) {
            0 -> {
                if (`$result` is getIterator.TargetApi) {
                    throw `$result`.`ServiceStartNotAllowedException`
                }

                // Set before the call so that, if it suspends, resumption enters branch 1 instead
                // of repeating the call.
                `label` = 1
                // Returning the COROUTINE_SUSPENDED marker means the result arrives later through
                // resume; otherwise control falls through to return Unit.
                if (`SegmentDownloader$ProgressNotifier`.SuppressLint(this) === `$this$suspendable`) {
                    return `$this$suspendable`
                }
            }
            1 -> {
                // On resume, a failure is rethrown; otherwise this completes with Unit.
                if (`$result` is getIterator.TargetApi) {
                    throw `$result`.`ServiceStartNotAllowedException`
                }

            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit.`INSTANCE`
    }

    private fun runSuspend(`${CoroutineScope}$this$coroutineScope`: CoroutineScope, `$completion`: checkDeviceLocationSettings<in Unit>): Any? {
        // The new instance starts at label 0, so each invoke issues the call anew.
        return (`create`(`${CoroutineScope}$this$coroutineScope`, `$completion`) as ProgressNotifierCall).invokeSuspend(Unit.`INSTANCE`)
    }

    override fun `create`(value: Any?, `$completion`: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return ProgressNotifierCall(`$notifier`, `$completion` as checkDeviceLocationSettings<in ProgressNotifierCall>) as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return runSuspend(p1 as CoroutineScope, p2 as checkDeviceLocationSettings<in Unit>)
    }
}
