/*
 * Logs a done event, saves the consents the controller currently holds and finishes with
 * Dismiss(true), without changing any consent itself. State 0 logs and calls saveConsents with
 * this object as continuation. When that suspends, the resume enters state 1, where a failed
 * Result is rethrown and any other value leads to the same Dismiss(true).
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package app

import kotlin.Result as Outcome

internal class DoneAction(
    private val controller: PrivacySettingsController,
    continuation: ContinuationHandle<in DoneAction>?,
) : SuspendingBlock(1, continuation as ContinuationHandle<Any?>?),
    UnaryFunction<ContinuationHandle<in PrivacyScreenState.Action>, Any?> {
    private var label: Int = 0

    override fun invokeSuspend(o1: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                if (o1 is Outcome.Failure) {
                    throw o1.exception
                }
                EventLogger.log(controller.analytics.tracker, "privacy_settings_done", EventParams())
                // The label moves to 1 before the save call, so resuming does not log the event a
                // second time.
                label = 1
                if (PrivacySettingsController.saveConsents(controller, this as ContinuationHandle<Any?>) === suspended) {
                    return suspended
                }
            }
            1 -> if (o1 is Outcome.Failure) {
                throw o1.exception
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return PrivacyScreenState.Action.Dismiss(true)
    }

    override fun invoke(o1: ContinuationHandle<in PrivacyScreenState.Action>): Any? {
        return (create(o1) as DoneAction).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(settings: ContinuationHandle<*>): ContinuationHandle<UnitValue> {
        return DoneAction(controller, settings as ContinuationHandle<in DoneAction>)
    }
}
