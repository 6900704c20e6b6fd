/*
 * Hands an item click to ActivityActions.handleItemClick, with the session references, actions,
 * item array and clicked position. Before the call it derives carry from state; after it, it
 * derives the next state from carry, so each click depends on the previous one.
 */
package o

import android.view.View
import android.widget.AdapterView

class ItemClickHandler(
    private val references: SessionReferences,
    private val actions: ActivityActions,
    private val items: Array<String>
) : AdapterView.OnItemClickListener {
    // Counters updated on every call; an even exit value raises an exception.
    private companion object {
        @JvmField var state = 1
        @JvmField var carry = 0
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val current = state
        // Evaluates to current + 0x42 - 1: state 1 gives 66.
        val i = (current xor 0x42) + ((current and 0x42) shl 1) - 1
        val i2 = i % 128
        carry = i2
        val i3 = i % 2
        ActivityActions.handleItemClick(references, actions, items, position)
        val current2 = carry
        // Evaluates to carry + 0x5f: carry 66 gives 161, so state becomes 33 and 161 is odd.
        val i4 = (current2 xor 0x5f) + ((current2 and 0x5f) shl 1)
        val i5 = i4 % 128
        state = i5
        if (i4 % 2 == 0) (null as Any).hashCode()
    }
}
