package o

/** Hands a Pico the settings values it attaches to its events (DefaultPico.Attachment.SettingsValue). */
interface SettingsValueSource {
    suspend fun provide(): EventParams
}
