/*
 * Logs a cancel event to the controller's analytics tracker and completes at once with
 * Dismiss(false), without suspending or saving consents. DoneAction and DenyAllAction, by
 * contrast, save first and return Dismiss(true).
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package app

import kotlin.Result as Outcome

internal class CancelAction(
    private val controller: PrivacySettingsController,
    continuation: ContinuationHandle<in CancelAction>?,
) : SuspendingBlock(1, continuation as ContinuationHandle<Any?>?),
    UnaryFunction<ContinuationHandle<in PrivacyScreenState.Action>, Any?> {
    private var label: Int = 0

    override fun invokeSuspend(o1: Any?): Any? {
        // A failed Result passed in is rethrown before anything is logged.
        if (o1 is Outcome.Failure) {
            throw o1.exception
        }
        EventLogger.log(controller.analytics.tracker, "privacy_settings_cancel", EventParams())
        return PrivacyScreenState.Action.Dismiss(false)
    }

    override fun invoke(o1: ContinuationHandle<in PrivacyScreenState.Action>): Any? {
        // Each call runs on a new instance built by create, so calls share no state.
        return (create(o1) as CancelAction).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(settings: ContinuationHandle<*>): ContinuationHandle<UnitValue> {
        return CancelAction(controller, settings as ContinuationHandle<in CancelAction>)
    }
}
