/*
 * Builds one lambda when the object initializes and hands back that same instance from every
 * getContentLambda call.
 */
package o

object ContentHolder {
    private val content = getPopEnterAnim(-1131826196, false).apply {
        ForegroundServiceStartNotAllowedException(SkippableLambda)
    } as onRecordingToFileDescriptorStopped<getColor, Int, Unit>

    fun getContentLambda(): onRecordingToFileDescriptorStopped<getColor, Int, Unit> = content
}
