package o

/**
 * Opens the AppAuth link.
 */
 class OpenAppAuthLink(
         private val released: onCameraSurfacesReleased<String, keyFor>
) : connectToServices(0), navigateToDestination<keyFor> {

    fun openLink() {
        released("https://github.com/openid/AppAuth-Android")
    }

    /**
     * Opens the link first, then returns keyFor regardless of its result.
     */
    override fun invoke(): keyFor {
        openLink()
        return keyFor
    }
}
