/*
 * Fetches text from the controller's content source and wraps it in a ShowText action. State 0
 * calls fetch with this object as continuation and returns the suspension marker if fetch
 * suspends; the resume then enters state 1 with the fetch result. Both paths meet at the cast to
 * ContentResponse, so a non-failure value of another type ends in a ClassCastException.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package app

import kotlin.Result as Outcome

internal class FetchTextAction(
    private val controller: PrivacySettingsController,
    continuation: ContinuationHandle<in FetchTextAction>?,
) : SuspendingBlock(1, continuation as ContinuationHandle<Any?>?),
    UnaryFunction<ContinuationHandle<in PrivacyScreenState.Action>, Any?> {
    private var label: Int = 0

    override fun invokeSuspend(o1: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var result: Any? = o1
        when (label) {
            0 -> {
                if (result is Outcome.Failure) {
                    throw result.exception
                }
                val source: ContentSource = controller.contentSource
                label = 1
                result = source.fetch(this as ContinuationHandle<Any?>)
                if (result === suspended) {
                    return suspended
                }
            }
            1 -> if (result is Outcome.Failure) {
                throw result.exception
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A Failure from fetch never reaches here, because both branches rethrow its exception
        // first.
        val text: String = (result as ContentResponse).text
        return PrivacyScreenState.Action.ShowText(text)
    }

    override fun invoke(o1: ContinuationHandle<in PrivacyScreenState.Action>): Any? {
        return (create(o1) as FetchTextAction).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(settings: ContinuationHandle<*>): ContinuationHandle<UnitValue> {
        return FetchTextAction(controller, settings as ContinuationHandle<in FetchTextAction>)
    }
}
