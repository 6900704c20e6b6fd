package o

import android.util.Range

/*
 * Forwards range value changes under [tag] and then notifies the owning control.
 */
class RangeValueCallback internal constructor(
    private val value: RangeControl.Listener<Float>,
    private val tag: String,
    private val owner: FloatControl
) : RangeControl.Listener<Float> {

    /**
     * The incoming name s is dropped; the wrapped listener always receives tag instead.
     */
    override fun onRangeValueChanged(s: String, range: Range<Float>, number: Number) {
        val newValue = number.toFloat()
        forward(s, range, newValue)
    }

    private fun forward(s: String, range: Range<Float>, f: Float) {
        value.onRangeValueChanged(tag, range, f)
        // The owner is notified only after the wrapped listener returns.
        owner.notifyChanged()
    }
}
