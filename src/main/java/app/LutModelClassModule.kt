/*
 * Supplies a fixed class-name string through the static fetchString on the nested Names companion,
 * which also rewrites a private counter pair.
 */
package app

class LutModelClassModule {

    class Names {

        companion object {
            private var stateA = 1
            private var stateB = 0

            // Advances the parity counter and faults on an even value.
            @JvmStatic
            fun fetchString(): String {
                // stateB is never written in this companion, so first is always 117 and stateA
                // becomes 117.
                val first = stateB + 117
                stateA = first % 128
                if (first % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
                val second = stateB + 9
                stateA = second % 128
                return "com.calmezo.layout.imaging.model.LutModel"
            }
        }
    }
}
