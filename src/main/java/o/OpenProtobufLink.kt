package o

/**
 * Opens the Protobuf link.
 */
class OpenProtobufLink(
        private val released: Function1<String, Unit>
) : connectToServices(0), Function0<Unit> {

    fun openLink() {
        released("https://developers.google.com/protocol-buffers/")
    }

    /**
     * The link call runs first; invoke then always yields Unit itself.
     */
    override fun invoke(): Unit {
        openLink()
        return Unit
    }
}
