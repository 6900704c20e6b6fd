/*
 * Withdraws consent from every non-technical service, logs a deny event, saves consents through
 * the controller and finishes with Dismiss(true). It is a two-state coroutine: state 0 does the
 * work and calls saveConsents with itself as continuation. If that call suspends, the resume
 * re-enters in state 1 only to check for a failure before returning.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package app

import kotlin.Result as Outcome

internal class DenyAllAction(
    private val controller: PrivacySettingsController,
    continuation: ContinuationHandle<in DenyAllAction>?,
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
                // Withdraws consent from every service that is not technically required.
                controller.services
                    .filter { it.category != ServiceCategory.TECHNICAL }
                    .forEach { controller.setConsent(it, false) }
                EventLogger.log(controller.analytics.tracker, "privacy_settings_deny", EventParams())
                // Setting label before saveConsents makes a resume after suspension skip the
                // consent changes and the logging instead of repeating them.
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
        // The value that saveConsents returns or resumes with is not read; only a failure changes
        // the outcome, by being rethrown.
        return PrivacyScreenState.Action.Dismiss(true)
    }

    override fun invoke(o1: ContinuationHandle<in PrivacyScreenState.Action>): Any? {
        return (create(o1) as DenyAllAction).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(settings: ContinuationHandle<*>): ContinuationHandle<UnitValue> {
        return DenyAllAction(controller, settings as ContinuationHandle<in DenyAllAction>)
    }
}
