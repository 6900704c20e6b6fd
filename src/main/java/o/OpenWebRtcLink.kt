package o

/**
 * Opens the WebRTC link.
 */
class OpenWebRtcLink(
        private val released: Function1<String, Unit>
) : connectToServices(0), Function0<Unit> {

    fun openLink() {
        released("https://webrtc.org/")
    }

    /**
     * Always returns Unit itself, whatever released returns for the URL.
     */
    override fun invoke(): Unit {
        openLink()
        return Unit
    }
}
