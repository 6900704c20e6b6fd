package o

/** A Pico client's settings, read from their source. */
class ClientSettings private constructor(val source: ConfigClientSettingsSource) {
    companion object {
        fun from(source: ConfigClientSettingsSource): ClientSettings = ClientSettings(source)
    }
}
