/*
 * Exposes a list as a one-argument function: invoke converts its argument to Int and returns what
 * getItem gives back. getItem reads items at that index, then either throws NullPointerException
 * or returns null, depending on the parity of companion counters that all instances share and
 * rewrite on each call.
 */
package o

class ListItemGetter(private val items: List<Any?>) : connectToServices(1), Function1<Any?, Any?> {

    fun getItem(i: Int): Any? {
        val token = flowToken
        val low = token and 0x2b
        val sum = low + ((token xor 0x2b) or low)
        flowState = sum % 128
        if (sum % 2 == 0) {
            items[i]
        } else {
            items[i]
            throw NullPointerException()
        }
        val state = flowState
        // next equals state + 0x4d, because -(x.inv()) - 1 is x and the rest adds with carries.
        // With fresh counters, invoke stores 79, getItem makes 122, and this step makes 199, kept
        // as 71, which is odd, so null is returned.
        val next = ((state and 0x4d.inv()) or (state.inv() and 0x4d)) - ((state and 0x4d) shl 1).inv() - 1
        flowToken = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return null
    }

    override fun invoke(obj: Any?): Any? {
        val state = flowState
        val low = state and 0x4f
        val rest = (state or 0x4f) and low.inv()
        val carry = low shl 1
        val sum = (rest and carry) + (rest or carry)
        flowToken = sum % 128
        val intValue = (obj as Number).toInt()
        val item = getItem(intValue)
        val shifted = flowState + 122
        val next = (shifted and 0.inv()) + (shifted or -1)
        flowToken = next % 128
        return item
    }

    companion object {
        // Counters that decide the branch checks; updated on every call.
        private var flowState = 0
        private var flowToken = 1
    }
}
