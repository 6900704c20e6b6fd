package o

/**
 * Opens the WebRTC link.
 */
class OpenWebRtcLink(
        private val released: onCameraSurfacesReleased<String, keyFor>
) : connectToServices(0), navigateToDestination<keyFor> {

    fun openLink() {
        released("https://webrtc.org/")
    }

    /**
     * Always returns keyFor itself, whatever released returns for the URL.
     */
    override fun invoke(): keyFor {
        openLink()
        return keyFor
    }
}
