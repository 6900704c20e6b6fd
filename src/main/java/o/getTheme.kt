package o

/** androidx.compose.runtime.Updater under an obfuscated name: value is Updater.set. */
object getTheme {
    /** Writes value into the node through block when inserting or when it differs from the remembered one. */
    @JvmStatic
    fun <V, T> value(composer: getColor, value: V, block: onRecordingToFileDescriptorStopped<in T, in V, Unit>) {
        if (composer.`AudioTrack$StreamEventCallback`() || composer.RemoteActionCompatParcelizer() != value) {
            composer.ServiceStartNotAllowedException(value as Any)
            composer.ServiceStartNotAllowedException(value, block)
        }
    }
}
