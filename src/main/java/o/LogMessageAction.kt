package o

internal object LogMessageAction : connectToServices(1), onCameraSurfacesReleased<String, keyFor> {
    // The message is ignored.
    override fun invoke(p0: String): keyFor {
        return keyFor.INSTANCE
    }
}
