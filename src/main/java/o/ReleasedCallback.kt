package o

/**
 * Default listener for fight. It ignores the message and returns keyFor.
 */
internal object ReleasedCallback : onCameraSurfacesReleased<sendToTarget, keyFor> {
    override fun invoke(message: sendToTarget): keyFor {
        return keyFor
    }
}
