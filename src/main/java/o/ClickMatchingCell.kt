/*
 * Runs as a coroutine body that suspends once, then scans the cell list and hands the first
 * matching cell, with the fragment's activity, to the view model's click handler. The label field
 * drives a two-state resume: state 0 starts the suspending call and state 1 continues after it,
 * and both run the same scan. create copies the captured list, fragment and query into a fresh
 * instance, so each invoke starts from state 0.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import android.app.Activity
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Waits briefly, then opens the first setting cell whose title occurs in the query text.
internal class ClickMatchingCell(private var cmd: mergeFunctionSingleCmd<SettingCell>?, private val listener: SettingFragment?, private val handler: CellQuery?, o: checkDeviceLocationSettings<*>?) : getDisplayCutoutList(2, o), onRecordingToFileDescriptorStopped<Any?, Any?, Any?>
{
    /**
     * Resume label: 0 before the suspending call, 1 after it; any other value is rejected.
     */
    private var EmployersData: Int = 0

    override fun invokeSuspend(o: Any?): Any? {
        when (this.EmployersData) {
            0 -> {
                // A failure-wrapped resume value is rethrown rather than treated as a result.
                if (o is getIterator.TargetApi) {
                    throw o.ServiceStartNotAllowedException
                } else {
                    // The label is set before suspending so that a later resume lands in state 1
                    // instead of repeating the wait.
                    this.EmployersData = 1
                    // If the call completes without suspending, execution falls through to the
                    // scan below in the same pass.
                    if (getHudMessage.value(100L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    val iterator = (this.cmd as Iterable<SettingCell>).iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        // The query text is re-read for every cell, so it reflects the handler's
                        // text at scan time.
                        val a = this.handler!!.text
                        clearConnections.SuppressLint(a)
                        if (clearProgressDialogMessage.ServiceStartNotAllowedException(a as CharSequence, next.title() as CharSequence, false as Boolean)) {
                            run {
                                val model: SettingFragmentViewModel? = SettingFragment.viewModelOf(this.listener!!)
                                if (model == null) {
                                    clearConnections.ForegroundServiceStartNotAllowedException("" as String)
                                }
                                model!!.onCellClicked(SettingFragment.activityOf(this.listener) as Activity, next)
                                // Returns after the first match, so later cells with matching
                                // titles are never clicked.
                                return Unit
                            }
                        }
                    }
                    // Reached when the list is empty or no title matches, which fails the
                    // coroutine.
                    throw NoSuchElementException("Collection contains no element matching the predicate.")
                }
            }
            1 -> {
                if (o is getIterator.TargetApi) {
                    throw o.ServiceStartNotAllowedException
                } else {
                    // Same scan as state 0, run when the coroutine resumes after suspending.
                    val iterator = (this.cmd as Iterable<SettingCell>).iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        val a = this.handler!!.text
                        clearConnections.SuppressLint(a)
                        if (clearProgressDialogMessage.ServiceStartNotAllowedException(a as CharSequence, next.title() as CharSequence, false as Boolean)) {
                            val model: SettingFragmentViewModel? = SettingFragment.viewModelOf(this.listener!!)
                            if (model == null) {
                                clearConnections.ForegroundServiceStartNotAllowedException("" as String)
                            }
                            model!!.onCellClicked(SettingFragment.activityOf(this.listener) as Activity, next)
                            return Unit
                        }
                    }
                    throw NoSuchElementException("Collection contains no element matching the predicate.")
                }
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    override fun create(scope: Any?, completion: checkDeviceLocationSettings<*>?): checkDeviceLocationSettings<Unit> {
        // Reuses this instance's captured list, fragment and query; the new instance starts with
        // label 0.
        val functionCreate = ClickMatchingCell(this.cmd, this.listener, this.handler, completion)
        return functionCreate
    }

    private fun invoke(scope: CoroutineScope?, completion: checkDeviceLocationSettings<*>?): Any? {
        // Runs the fresh copy immediately with Unit, so the first pass begins at state 0.
        return (create(scope, completion) as ClickMatchingCell).invokeSuspend(Unit)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as CoroutineScope?, p2 as checkDeviceLocationSettings<*>?)
    }

}
