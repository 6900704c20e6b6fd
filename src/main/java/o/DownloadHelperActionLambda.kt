package o

internal class DownloadHelperActionLambda(
        private val lambda: DownloadHelperLambda
): connectToServices(0), Function0<Unit>  {
    /**
     * The action runs only for its side effect; the result is always Unit.
     */
    override fun invoke(): Unit {
        value()
        return Unit
    }

    fun value() {
        lambda.RemoteActionCompatParcelizer()
    }
}
