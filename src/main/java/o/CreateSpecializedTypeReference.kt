/*
 * A singleton callable whose invoke returns the Boolean from resolveResult, boxed as Any, while
 * advancing two shared counters by fixed steps modulo 128.
 */
package o

internal object CreateSpecializedTypeReference : connectToServices(0), Function0<Any> {
    // Branch counters; their parity picks the path taken below.
    private var flowCounter = 0

    private var flowValue = 1

    init {
        val i = flowCounter + 47
        // Keeps flowValue in 0..127; with flowCounter starting at 0, flowValue becomes 47.
        flowValue = i % 128
        val i2 = i % 2
    }

    private fun resolveResult(): Boolean {
        val i = flowValue + 47
        flowCounter = i % 128
        val z: Boolean
        if (i % 2 != 0) {
            z = true
            val i2 = 12 / 0
        } else {
            // Both branches assign true to z.
            z = true
        }
        val i3 = flowValue + 115
        flowCounter = i3 % 128
        val i4 = i3 % 2
        return z
    }

    override fun invoke(): Any {
        val i = flowCounter + 1
        flowValue = i % 128
        val i2 = i % 2
        // resolveResult reads flowValue, so this call must follow the update of flowValue above.
        val result = resolveResult()
        val i3 = flowCounter + 37
        flowValue = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 1 / 0
        }
        return result
    }
}
