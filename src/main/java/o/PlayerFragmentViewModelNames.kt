/*
 * Supplies the player view model's fully qualified class name as a string through the static
 * className method, which recomputes the private carry counter from state twice per call before
 * returning.
 */
package o

class PlayerFragmentViewModelNames {
    class PlayerNames {
        companion object {
            // Counters updated on every call; an odd value raises an exception.
            private var state = 1
            private var carry = 0

            @JvmStatic
            fun className(): String {
                val current = state
                val i = current and 0x35
                // With state 1, i is 1 and the or term is 0x35 (53), so i2 is 54, even, and the
                // first check passes.
                val i2 = i + ((current xor 0x35) or i)
                carry = i2 % 128
                if (i2 % 2 != 0) (null as Any).hashCode()
                val current2 = state
                // With state 1 this is 86 - 42 = 44, so carry becomes 44 and the even branch
                // returns the name.
                val i3 = (((current2 xor 0x2b) or (current2 and 0x2b)) shl 1) -
                    ((current2.inv() and 0x2b) or (current2 and 0x2b.inv()))
                val i4 = i3 % 128
                carry = i4
                if (i3 % 2 == 0) return "com.calmezo.ui.player.PlayerFragmentViewModel"
                38 / 0
                return "com.calmezo.ui.player.PlayerFragmentViewModel"
            }
        }
    }
}
