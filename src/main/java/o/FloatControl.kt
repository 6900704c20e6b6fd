package o

/** A control with a float value; its Listener hears each change (FloatCallback). */
interface FloatControl {
    interface Listener {
        fun onValueChanged(f: Float)
    }
}
