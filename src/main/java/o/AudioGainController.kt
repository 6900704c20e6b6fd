package o

/** Audio gain changes made on the level meter. */
object AudioGainController {
    /** Gets each new gain. */
    interface Listener {
        fun onAudioGainChanged(audioGain: Float)
    }
}
