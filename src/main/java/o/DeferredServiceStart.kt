/*
 * Builds an ExposureObserver over the held ExposureController each time it is invoked, and offers
 * a static onValue hook that passes a Long value to the controller's state check.
 */
package o

internal class DeferredServiceStart(private val exposureController: ExposureController) : connectToServices(0), Function0<getCurrentAdIndexInAdGroup<Long>> {
    override fun invoke(): getCurrentAdIndexInAdGroup<Long> {
        return createObserver()
    }

    fun createObserver(): getCurrentAdIndexInAdGroup<Long> {
        return ExposureObserver(exposureController)
    }

    companion object {
        // On a positive value, switches the controller to state 1 unless its current state is 3
        private fun applyValue(controller: ExposureController, value: Long) {
            if (value > 0) {
                // The holder's value is cast through Number, so a value that is not a number
                // throws ClassCastException here.
                val state = (controller.stateHolder().ForegroundServiceStartNotAllowedException() as Number).toInt()
                if (state != 3) {
                    controller.applyState(1)
                }
            }
        }

        @JvmStatic
        fun onValue(controller: ExposureController, value: Long) {
            applyValue(controller, value)
        }
    }
}
