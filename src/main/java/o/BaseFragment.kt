/*
 * Base fragment that, once its view exists, calls the superclass setup, attaches a
 * ViewClickListener to the root view and steps two companion counters kept modulo 128.
 * updateCounter steps the same counters without needing an instance.
 */
package o

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    public override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The xor-plus-shifted-and form equals stateA + 0x53, so the starting stateA of 1 gives
        // 84.
        val i = (stateA xor 0x53) + ((stateA and 0x53) shl 1)
        stateB = i % 128
        if (i % 2 != 0) {
            super.onViewCreated(view, savedInstanceState)
            55 / 0
        } else {
            super.onViewCreated(view, savedInstanceState)
        }
        view.setOnClickListener(ViewClickListener())
        val next = stateB + 77 - 1 - 1
        stateA = next % 128
        if (next % 2 == 0) {
            (null as Any).hashCode()
        }
    }

    /** An injected subclass overrides inject to inject itself once it is attached. */
    open fun inject() {
    }

    companion object {
        private var stateA: Int = 1
        private var stateB: Int = 0

        @JvmStatic
        fun updateCounter() {
            val i = stateA
            // This works out to i + 0x2d, so a stateA of 1 gives 46.
            val i2 = ((i xor 0x2d or (i and 0x2d)) shl 1) - (i.inv() and 0x2d or (i and 0x2d.inv()))
            stateB = i2 % 128
            if (i2 % 2 != 0) {
                (null as Any).hashCode()
            }
        }
    }
}
