package o

internal class StringSink : connectToServices(1), onCameraSurfacesReleased<String, keyFor> {

    override fun invoke(message: String): keyFor {
        ServiceStartNotAllowedException(message)
        return keyFor.INSTANCE
    }

    // The message is ignored.
    fun ServiceStartNotAllowedException(message: String) {
    }

    companion object {
        @JvmField
        val ServiceStartNotAllowedException = StringSink()
    }
}
