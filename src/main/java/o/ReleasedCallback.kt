package o

/**
 * Default listener for fight. It ignores the message and returns Unit.
 */
internal object ReleasedCallback : Function1<sendToTarget, Unit> {
    override fun invoke(message: sendToTarget): Unit {
        return Unit
    }
}
