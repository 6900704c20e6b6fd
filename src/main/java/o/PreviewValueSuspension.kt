/*
 * Runs a one-step suspending lambda over a String argument: invoke builds a fresh instance through
 * create, which stores the argument in value, then resumes it at once with Unit. invokeSuspend
 * hands the string to o.adjust.value only when it is non-empty and hasPreviewThisId accepts it.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

internal class PreviewValueSuspension(private val adjust: adjust, completion: checkDeviceLocationSettings<in PreviewValueSuspension>?) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    private var value: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        // A failed result carries the exception to rethrow
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        // Only create assigns value, so the cast needs an instance made there; a null value would
        // throw.
        val checkPropertyName = value as String
        // An empty string skips the lookup, and Unit is returned either way.
        if ((checkPropertyName as CharSequence).length > 0) {
            if (o.adjust.containsTypeVariable(adjust).hasPreviewThisId(checkPropertyName)) {
                o.adjust.value(adjust, checkPropertyName)
            }
        }
        return Unit
    }

    private fun runSuspend(value: String, completion: checkDeviceLocationSettings<in Unit>): Any? {
        return (create(value, completion) as PreviewValueSuspension).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        // Each call gets its own instance sharing this adjust, so stored values stay per call.
        val lambda = PreviewValueSuspension(this.adjust, completion as checkDeviceLocationSettings<in PreviewValueSuspension>)
        lambda.value = value
        return lambda as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return runSuspend(p1 as String, p2 as checkDeviceLocationSettings<in Unit>)
    }
}
