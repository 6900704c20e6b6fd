package o

/**
 * Holds the lambda instances that are created once when this object loads.
 */
object Actions {

    val clearAction: onRecordingToFileDescriptorStopped<getColor, Int, keyFor>

    val sendEventAction: recoverTempDocFiles<measure_3p2s80s, getColor, Int, keyFor>

    val obfuscatedStringAction: onRecordingToFileDescriptorStopped<getColor, Int, keyFor>

    init {
        val clearLambda = getPopEnterAnim(-207141220, false)
        clearLambda.ForegroundServiceStartNotAllowedException(ClearAction)
        clearAction = clearLambda as onRecordingToFileDescriptorStopped<getColor, Int, keyFor>

        val sendEventLambda = getPopEnterAnim(1657651793, false)
        sendEventLambda.ForegroundServiceStartNotAllowedException(SendEventAction)
        sendEventAction = sendEventLambda as recoverTempDocFiles<measure_3p2s80s, getColor, Int, keyFor>

        val stringLambda = getPopEnterAnim(53113796, false)
        stringLambda.ForegroundServiceStartNotAllowedException(ObfuscatedStringAction)
        obfuscatedStringAction = stringLambda as onRecordingToFileDescriptorStopped<getColor, Int, keyFor>

        // Built like the others but not kept.
        val foregroundLambda = getPopEnterAnim(-1010024784, false)
        foregroundLambda.ForegroundServiceStartNotAllowedException(ForegroundAction)
        val stopped = foregroundLambda as onRecordingToFileDescriptorStopped<getColor, Int, Any>
    }
}
