package o

internal class StringSinkAlt : connectToServices(1),
    onCameraSurfacesReleased<String, keyFor> {

    override fun invoke(message: String): keyFor {
        ForegroundServiceStartNotAllowedException(message)
        return keyFor.INSTANCE
    }

    // The message is ignored.
    fun ForegroundServiceStartNotAllowedException(message: String) {
    }

    companion object {
        @JvmField
        val value = StringSinkAlt()
    }
}
