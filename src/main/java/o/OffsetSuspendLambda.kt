/*
 * Writes each invoked position into the controller's secondary offset, keeping only the latest
 * value in a field.
 */
package o

internal class OffsetSuspendLambda(private val offset: FrameOffsetController) : suspend (Float) -> Unit {
    private var speed: Float = 0.0f
    override suspend fun invoke(position: Float) {
        speed = position
        offset.secondaryOffset.value = speed
    }
}
