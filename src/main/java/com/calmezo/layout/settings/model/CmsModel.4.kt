package com.calmezo.layout.settings.model

import androidx.lifecycle.ViewModel as BaseModel
import common.MutableValue
import common.ReadableValue

open class CmsModel : BaseModel() {

    companion object {
        // Counters stepped by every accessor; their parity decides whether an accessor throws.
        private var stateCounter = 0
        /**
         * stateCounter stays even and lastState odd: every write adds an odd offset to an even
         * stateCounter, or an odd one to lastState. So no parity check below ever throws.
         */
        private var lastState = 1
    }

    private val isClipEnabledDelegate: MutableValue
    var isClipEnabled: Boolean
        get() {
            val step = stateCounter + 29
            lastState = step % 128
            val value = (isClipEnabledDelegate as ReadableValue).getValue() as Boolean
            // Even only when stateCounter is odd, which never happens.
            if (step % 2 == 0) throw ArithmeticException("/ by zero")
            val next = stateCounter + 17
            lastState = next % 128
            if (next % 2 == 0) throw NullPointerException()
            return value
        }
        set(value) {
            val step = stateCounter + 15
            lastState = step % 128
            // The value is stored before the parity check, so even a throw would leave it set.
            isClipEnabledDelegate.setValue(value)
            if (step % 2 == 0) throw NullPointerException()
        }

    private val dateDelegate: MutableValue
    var date: String
        get() {
            lastState = (stateCounter + 77) % 128
            val value = (dateDelegate as ReadableValue).getValue() as String
            val step = stateCounter + 109
            lastState = step % 128
            if (step % 2 == 0) throw ArithmeticException("/ by zero")
            return value
        }
        set(value) {
            lastState = (stateCounter + 9) % 128
            dateDelegate.setValue(value)
            // From stateCounter 0: lastState 9, step 86, stateCounter 86. Parity is kept since 77
            // + 9 is even and 128 is even.
            val step = lastState + 77
            stateCounter = step % 128
            if (step % 2 != 0) throw NullPointerException()
        }

    private val randomDelegate: MutableValue
    var random: String
        get() {
            lastState = (stateCounter + 45) % 128
            val value = (randomDelegate as ReadableValue).getValue() as String
            val step = stateCounter + 85
            lastState = step % 128
            if (step % 2 == 0) throw NullPointerException()
            return value
        }
        set(value) {
            // lastState is odd, so odd + 17 keeps stateCounter even; from lastState 9 it becomes
            // 26.
            stateCounter = (lastState + 17) % 128
            randomDelegate.setValue(value)
            lastState = (stateCounter + 43) % 128
        }

    private val isInitializedDelegate: MutableValue
    var isInitialized: Boolean
        get() {
            lastState = (stateCounter + 21) % 128
            val value = (isInitializedDelegate as ReadableValue).getValue() as Boolean
            lastState = (stateCounter + 7) % 128
            val step = stateCounter + 75
            lastState = step % 128
            if (step % 2 == 0) throw NullPointerException()
            return value
        }
        set(value) {
            val step = stateCounter + 25
            lastState = step % 128
            isInitializedDelegate.setValue(value)
            if (step % 2 == 0) throw NullPointerException()
        }

}
