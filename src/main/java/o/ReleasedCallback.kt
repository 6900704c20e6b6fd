package o

/**
 * Default listener for fight. It ignores the message and returns Unit.
 */
internal object ReleasedCallback : onCameraSurfacesReleased<sendToTarget, Unit> {
    override fun invoke(message: sendToTarget): Unit {
        return Unit
    }
}
