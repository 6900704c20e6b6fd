/*
 * Resumes PrivacySettingsController.saveConsents: the value delivered on resumption goes into
 * result, and label gets its sign bit set. saveConsents is then called again with this same object
 * as continuation, so the fields here are what that call can read back.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package app

internal class SaveConsentsContinuation(
    private val controller: PrivacySettingsController,
    continuation: ContinuationHandle<in SaveConsentsContinuation>?,
) : SuspendStep(continuation as ContinuationHandle<Any?>?) {
    @JvmField
    var savedFirst: Any? = null

    @JvmField
    var savedSecond: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    public override fun invokeSuspend(value: Any?): Any? {
        this.result = value
        label = label or Int.MIN_VALUE
        return PrivacySettingsController.saveConsents(controller, this as ContinuationHandle<Any?>)
    }
}
