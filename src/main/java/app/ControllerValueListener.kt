/*
 * Relays each received value, cast to Float, into RangeController.applyValue.
 */
package app

class ControllerValueListener(private val controller: RangeController) : ValueListener {
    override fun onValue(value: Any?) {
        // A null or non-Float value makes this cast throw before the controller is reached.
        RangeController.applyValue(this.controller, (value as Float).toFloat())
    }
}
