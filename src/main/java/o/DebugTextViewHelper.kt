package o

/** Holds the audio device listener under its obfuscated names. */
class DebugTextViewHelper {
    /** Gets the new input and output device lists (ForegroundServiceStartNotAllowedException) on every change. */
    interface SuppressLint : AudioDeviceMonitor.Listener {
        fun ForegroundServiceStartNotAllowedException(values: List<shouldEvictSample>, old: List<shouldEvictSample>)

        override fun update(audioInputs: List<AudioDevice>, audioOutputs: List<AudioDevice>) =
            ForegroundServiceStartNotAllowedException(audioInputs, audioOutputs)
    }
}
