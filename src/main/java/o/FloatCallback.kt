package o

/*
 * Listener that passes each new float value on to a function.
 */
class FloatCallback internal constructor(released: (Float) -> Unit) : FloatControl.Listener {
    private val value: (Float) -> Unit

    /**
     * Every value is forwarded unchanged, repeats included.
     */
    override fun onValueChanged(f: Float) {
        value.invoke(f)
    }

    init {
        value = released
    }
}
