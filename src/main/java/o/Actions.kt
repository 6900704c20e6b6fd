/*
 * Builds four lambda wrappers when this object loads. Each one comes from getPopEnterAnim with a
 * fixed int key and false, is handed one action object through
 * ForegroundServiceStartNotAllowedException, and is then cast to the field's function type. The
 * three wrappers that are kept are exposed as fields, and the fourth, around ForegroundAction, is
 * built and then dropped.
 */
package o

/**
 * Holds the lambda instances that are created once when this object loads.
 */
object Actions {

    val clearAction: onRecordingToFileDescriptorStopped<getColor, Int, Unit>

    val sendEventAction: Function3<measure_3p2s80s, getColor, Int, Unit>

    val obfuscatedStringAction: onRecordingToFileDescriptorStopped<getColor, Int, Unit>

    init {
        val clearLambda = getPopEnterAnim(-207141220, false)
        clearLambda.ForegroundServiceStartNotAllowedException(ClearAction)
        // The cast checks only the raw interface type, and the generic arguments are not checked
        // at runtime.
        clearAction = clearLambda as onRecordingToFileDescriptorStopped<getColor, Int, Unit>

        val sendEventLambda = getPopEnterAnim(1657651793, false)
        sendEventLambda.ForegroundServiceStartNotAllowedException(SendEventAction)
        sendEventAction = sendEventLambda as Function3<measure_3p2s80s, getColor, Int, Unit>

        val stringLambda = getPopEnterAnim(53113796, false)
        stringLambda.ForegroundServiceStartNotAllowedException(ObfuscatedStringAction)
        obfuscatedStringAction = stringLambda as onRecordingToFileDescriptorStopped<getColor, Int, Unit>

        // Built like the others but not kept.
        val foregroundLambda = getPopEnterAnim(-1010024784, false)
        foregroundLambda.ForegroundServiceStartNotAllowedException(ForegroundAction)
        val stopped = foregroundLambda as onRecordingToFileDescriptorStopped<getColor, Int, Any>
    }
}
