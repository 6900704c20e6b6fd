package o

internal object ForegroundCallback : connectToServices(1), onCameraSurfacesReleased<String, keyFor> {

    override fun invoke(value: String): keyFor {
        report(value = value)
        return keyFor.INSTANCE
    }

    fun report(value: String) {
        // The value is not used.
    }
}
