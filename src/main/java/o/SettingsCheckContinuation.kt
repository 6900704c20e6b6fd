/*
 * Implements a two-argument suspend-style callable that takes a Boolean and a completion. invoke
 * calls create, which builds a fresh copy holding the same owner and the given Boolean, and then
 * runs invokeSuspend on that copy once. When the stored flag is true, FlagHost.onFlagSet is called
 * with the owner; otherwise the call just returns Unit.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

/**
 * Suspend lambda that receives a boolean flag and notifies its owner when the flag is set.
 */
internal class SettingsCheckContinuation(
    private val owner: FlagHost,
    settings: checkDeviceLocationSettings<in SettingsCheckContinuation>?
) : getDisplayCutoutList(2, settings as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<Boolean, checkDeviceLocationSettings<in Unit>, Any?> {
    private var label = 0
    private var value: Boolean = false

    override fun invokeSuspend(result: Any?): Any? {
        // A failure wrapper passed in as the result is rethrown through its
        // ServiceStartNotAllowedException field before the flag is checked.
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        if (value) {
            FlagHost.onFlagSet(owner)
        }
        return Unit
    }

    private fun runWith(flag: Boolean, completion: checkDeviceLocationSettings<in Unit>): Any? {
        // Passing Unit skips the failure branch in invokeSuspend.
        return (create(flag, completion) as SettingsCheckContinuation).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        val continuation = SettingsCheckContinuation(
            owner,
            completion as checkDeviceLocationSettings<in SettingsCheckContinuation>
        )
        // The cast throws ClassCastException for a non-Boolean value; only the new copy holds the
        // flag, so the receiver's value stays unchanged.
        continuation.value = value as Boolean
        return continuation as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(p1: Boolean, p2: checkDeviceLocationSettings<in Unit>): Any? {
        return runWith(p1, p2)
    }
}
