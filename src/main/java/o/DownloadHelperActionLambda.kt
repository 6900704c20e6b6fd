package o

internal class DownloadHelperActionLambda(
        private val lambda: DownloadHelperLambda
): connectToServices(0), navigateToDestination<keyFor>  {
    /**
     * The action runs only for its side effect; the result is always keyFor.
     */
    override fun invoke(): keyFor {
        value()
        return keyFor
    }

    fun value() {
        lambda.RemoteActionCompatParcelizer()
    }
}
