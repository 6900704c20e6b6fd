/*
 * Runs a UrlOpenCollectorBlock built from url against an activity's lifecycle as a two-argument
 * resumable step. invoke casts its arguments to a scope and a continuation, and create builds a
 * fresh collector for that continuation. invokeSuspend then hands the lifecycle, the STARTED
 * state, the block and itself to getDuration.TargetApi. It returns either the suspension marker or
 * Unit.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import androidx.lifecycle.LifecycleOwner
import com.calmezo.activity.CalmezoActivity

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Each run drives the block through the owner's lifecycle at the STARTED state and ends with
 * Unit.
 */
internal class UrlOpenCollector(private val activity: CalmezoActivity,
                                private val url: appWillOpenUrl,
                                continuation: checkDeviceLocationSettings<UrlOpenCollector>
): getDisplayCutoutList(2, continuation as checkDeviceLocationSettings<Any?>), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    private var label = 0

    // label 0 starts the lifecycle-bound block, label 1 is the resume after it has finished.
    public override fun invokeSuspend(p0: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                if (p0 is getIterator.TargetApi) {
                    throw p0.ServiceStartNotAllowedException
                }
                // The activity is used only through its LifecycleOwner interface, and only its
                // lifecycle is passed on.
                val owner = this.activity as LifecycleOwner
                val state: updatePlayWhenReady.value = updatePlayWhenReady.value.STARTED
                // The block gets a null continuation and takes nothing from this step but url.
                val block = UrlOpenCollectorBlock(this.url, null)
                // Setting the label first makes a resume after suspension enter branch 1, which
                // only checks for a carried failure and then returns Unit.
                label = 1
                var result: Any? = getDuration.TargetApi(owner.lifecycle, state, block, this)
                // Any result other than the suspension marker becomes Unit, so only
                // suspension is passed up.
                if (result !== COROUTINE_SUSPENDED) {
                    result = Unit
                }
                // After the conversion above, this returns only when the call suspended; otherwise
                // control falls through to the final Unit.
                if (result === suspended) {
                    return suspended
                }
            }
            1 -> {
                if (p0 is getIterator.TargetApi) {
                    throw p0.ServiceStartNotAllowedException
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(p0: Any?, p1: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return UrlOpenCollector(this.activity, this.url, p1 as checkDeviceLocationSettings<UrlOpenCollector>) as checkDeviceLocationSettings<Unit>
    }

    private fun startIn(p0: CoroutineScope, p1: checkDeviceLocationSettings<Unit>): Any? {
        // Each start uses a new collector that begins at label 0; create ignores the scope
        // argument.
        val collector = create(p0, p1) as UrlOpenCollector
        return collector.invokeSuspend(Unit)
    }

    override fun invoke(p0: Any?, p1: Any?): Any? = startIn(p0 as CoroutineScope, p1 as checkDeviceLocationSettings<Unit>)
}
