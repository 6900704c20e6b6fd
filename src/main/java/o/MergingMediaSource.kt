/*
 * Runnables that forward to a TimeOffsetMediaPeriod: the outer run calls getValue, and the nested
 * Reason calls reason, each while stepping private modulo-128 counters. The nested interface
 * declares search, change, parameter and selection callbacks for a GimbalDevice, most with an
 * overload that also carries an Int.
 */
package o

class MergingMediaSource(private val mediaPeriod: TimeOffsetMediaPeriod): Runnable {

    interface IllegalMergeException {
        fun onSearchDevice(device: GimbalDevice)
        fun onSearchDevice(device: GimbalDevice, value: Int)
        fun onSearchDeviceResultReceived(device: GimbalDevice)
        fun onSearchDeviceResultReceived(device: GimbalDevice, value: Int)
        fun onDeviceChanged(device: GimbalDevice)
        fun onDeviceChanged(device: GimbalDevice, value: Int)
        fun onDeviceParameterChanged(device: GimbalDevice, value: Int)
        fun onDeviceSelected(device: GimbalDevice)
        fun onDeviceSelected(device: GimbalDevice, value: Int)

        /**
         * Reason keeps its own companion counters, separate from the outer class's.
         */
        class Reason(private val mediaPeriod: TimeOffsetMediaPeriod): Runnable {
            override fun run() {
                // With stateB at 1, i is 8, which is even, so the call completes without throwing
                // and stateA ends at 44.
                val i = stateB + 7
                stateA = i % 128
                mediaPeriod.reason()
                // Counter bookkeeping; an odd step throws after the call
                if (i % 2 != 0) throw NullPointerException()
                stateA = (stateB + 43) % 128
            }

            companion object {
                private var stateA = 0
                private var stateB = 1
            }
        }
    }

    override fun run() {
        var i = stateA + 69
        stateB = i % 128
        // The returned value is not used, so run only triggers the call.
        mediaPeriod.getValue()
        i = stateA + 109
        stateB = i % 128
    }

    companion object {
        private var stateA = 0
        private var stateB = 1
    }
}
