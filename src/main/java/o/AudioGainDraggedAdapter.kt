package o

/**
 * Arity 1 binds onAudioGainDragged on the receiver, and the signature (F)V names one float
 * parameter and a void return.
 */
internal class AudioGainDraggedAdapter(receiver: Any?) : RemoteActivityViewModel(1, receiver, makeSparseBooleanArrayFromTrueKeys::class.java, "onAudioGainDragged", "onAudioGainDragged(F)V", 0), Function1<Float, Unit> {

    fun applyAudioGain(f: Float) {
        // The counter's parity picks the branch; the branches touching null throw
        val i = values + 21
        // Modulo 128 keeps length within 0..127.
        length = i % 128
        if (i % 2 != 0) {
            (this.receiver as makeSparseBooleanArrayFromTrueKeys).onAudioGainDragged(f)
            (null as Array<Any>?)!!.size
        } else {
            (this.receiver as makeSparseBooleanArrayFromTrueKeys).onAudioGainDragged(f)
        }
        val i2 = values + 69
        length = i2 % 128
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Forwards the gain to applyAudioGain, then returns the shared Unit.
     */
    override fun invoke(f: Float): Unit {
        val i = values + 97 - 2
        length = i % 128
        applyAudioGain(f)
        val unit = Unit
        length = (values + 63) % 128
        return unit
    }

    companion object {
        // Branch-selecting counters shared by all instances
        private var length = 0
        private var values = 1
    }
}
