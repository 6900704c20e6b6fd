package o

/**
 * Opens the AppAuth link.
 */
 class OpenAppAuthLink(
         private val released: Function1<String, Unit>
) : connectToServices(0), Function0<Unit> {

    fun openLink() {
        released("https://github.com/openid/AppAuth-Android")
    }

    /**
     * Opens the link first, then returns Unit regardless of its result.
     */
    override fun invoke(): Unit {
        openLink()
        return Unit
    }
}
