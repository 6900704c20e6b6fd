/*
 * Runs FragmentRegistryAction.value on the registry passed in, updating a counter shared by every
 * instance around that call.
 */
package o

class ActivityRunnable(private val readDataFromLink: FragmentRegistry) : Runnable {
    companion object {
        private var currentState: Int = 0
        private var myOffset: Int = 1
    }
    public override fun run() {
        // The bit expression equals myOffset + 117, so with myOffset 1 currentState becomes 118.
        val first = (((myOffset xor 117) or (myOffset and 117)) shl 1) - ((myOffset.inv() and 117) or (myOffset and 117.inv()))
        currentState = first % 128
        FragmentRegistryAction.value(readDataFromLink)
        val shifted = myOffset + 78
        val second = shifted - 1
        // With myOffset 1 this yields 78.
        currentState = second % 128
        if (second % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }
}
