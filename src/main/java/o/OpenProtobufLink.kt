package o

/**
 * Opens the Protobuf link.
 */
class OpenProtobufLink(
        private val released: onCameraSurfacesReleased<String, keyFor>
) : connectToServices(0), navigateToDestination<keyFor> {

    fun openLink() {
        released("https://developers.google.com/protocol-buffers/")
    }

    /**
     * The link call runs first; invoke then always yields keyFor itself.
     */
    override fun invoke(): keyFor {
        openLink()
        return keyFor
    }
}
