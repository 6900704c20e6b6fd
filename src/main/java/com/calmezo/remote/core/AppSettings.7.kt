package com.calmezo.remote.core

import androidx.lifecycle.DefaultLifecycleObserver
import com.calmezo.features.RemoteFeature
import com.calmezo.remote.RemoteData
import o.AdjustLinkResolution.AdjustLinkResolutionCallback
import o.CodecCallback
import o.FeatureMode
import o.Loader
import o.ProcessorFactory
import o.StoredParameters

/**
 * State lives in the companion, so every instance shares the same counters and loaders.
 */
class AppSettings : DefaultLifecycleObserver {

    fun isControlsVisible(): Boolean {
        val read = counter
        val low = read and 15
        val high = (read or 15) and low.inv()
        val doubled = -(-(low shl 1))
        // Adds 15 to counter, for example counter 3 gives 18 (even). Both counters stay within
        // 0..127 because each update adds a positive constant and takes % 128.
        val i = ((high or doubled) shl 1) - (high xor doubled)
        readState = i % 128
        val controls = if (i % 2 == 0) {
            val mode = RemoteFeature.instance.currentMode()
            (null as Any).hashCode()
            mode == FeatureMode.CONTROLS
        } else {
            RemoteFeature.instance.currentMode() == FeatureMode.CONTROLS
        }
        var visible = true
        var resolved = false
        // Visibility is only recomputed in controls mode when readFlag() is false and RemoteData
        // is active. Otherwise it stays true.
        if (controls && !readFlag()) {
            val i2 = counter + 28 - 1
            readState = i2 % 128
            if (RemoteData.isActive()) {
                val read2 = counter
                val i3 = (read2 xor 21) + ((read2 and 21) shl 1)
                readState = i3 % 128
                // i3 is counter plus 21. The counter used here already holds the value readFlag()
                // stored.
                visible = i3 % 2 == 0
                resolved = true
            }
        }
        if (!resolved) {
            val read2 = counter
            val i3 = ((read2 and 29.inv()) or (read2.inv() and 29)) + ((read2 and 29) shl 1)
            readState = i3 % 128
        }
        val read3 = counter
        val i4 = ((read3 or 101) shl 1) - (read3 xor 101)
        readState = i4 % 128
        if (i4 % 2 == 0) {
            (null as Any).hashCode()
        }
        return visible
    }

    companion object {
        private lateinit var paramLoader: Loader<StoredParameters>
        private lateinit var factories: List<ProcessorFactory>
        private lateinit var loaderB: Loader<Any>
        private lateinit var loaderC: Loader<Any>
        private lateinit var resolverCallback: AdjustLinkResolutionCallback<Boolean>
        private lateinit var boolLoaderB: Loader<Boolean>
        private lateinit var slots: Array<CodecCallback<Any>>
        // Rolling counters; their parity picks the branch each accessor takes.
        private var counter = 0
        lateinit var boolLoader: Loader<Boolean>
        private var readState = 0

        @JvmStatic
        fun readFlag(): Boolean {
            val read = readState
            // This is readState plus 53, for example 10 gives 63, which is odd and reads
            // slots[24].
            var i = (read and 53) - (read or 53).inv() - 1
            counter = i % 128
            var o1: Boolean
            if (i % 2 != 0) {
                // Throws UninitializedPropertyAccessException if resolverCallback or slots was
                // never assigned.
                o1 = resolverCallback.get(slots[24]) as Boolean
            } else {
                o1 = resolverCallback.get(slots[13]) as Boolean
            }
            val read2 = counter
            i = (read2 and 27) - ((read2 xor 27) or (read2 and 27)).inv() - 1
            readState = i % 128
            if (i % 2 == 0) {
                (null as Array<Any>).size
            }
            return o1
        }

        @JvmStatic
        fun setFlag(boolean: Boolean) {
            val read = counter
            var r0 = (read xor 55) + ((read and 55) shl 1)
            readState = r0 % 128
            var r1 =  boolLoader
            // setFlag writes slots[77] on even parity and slots[14] on odd parity. flagValue reads
            // slots[14] on even parity and slots[108] on odd parity.
            val r2 = if (r0 % 2 == 0) slots[77] else slots[14]
            val r3 = boolean
            var r4 = counter
            // Adds 81 to counter.
            r0 = (((r4 xor 81) or (r4 and 81)) shl 1) - (-((r4.inv() and 81) or (r4 and 81.inv()))).inv() - 1
            readState = r0 % 128
            if (r0 % 2 == 0) {
                r1.set(r2, r3)
                (null as Array<Any>).size
            } else r1.set(r2, r3)
        }

        @JvmStatic
        fun flagValue(): Boolean {
            val read = readState
            // Adds 123 to readState, for example 5 gives 128, which becomes 0 after % 128.
            val i = ((read and 123.inv()) or (read.inv() and 123)) + ((read and 123) shl 1)
            counter = i % 128
            var o: Any?
            if (i % 2 != 0) {
                o = boolLoader.get(slots[108])
            } else {
                o = boolLoader.get(slots[14])
            }
            val read1 = readState
            val sum = read1 xor 101
            val carry = (read1 and 101) shl 1
            // Adds 101 to readState. counter is overwritten again below before it is read.
            counter = ((sum xor carry) + ((carry and sum) shl 1)) % 128
            val flag = o as Boolean
            val read2 = readState
            var i2 = (read2 or 43) shl 1
            var i3 = -((read2 xor 43) - i2)
            counter = i3 % 128
            if (i3 % 2 != 0) {
                (null as Any).hashCode()
            }
            return flag
        }

        @JvmStatic
        fun loaderProperty(): Loader<Boolean> {
            val read = counter
            val i = (read and 67) + (read or 67)
            readState = i % 128
            val loader = boolLoaderB
            if (i % 2 == 0) {
                (null as Array<Any>).size
            }
            val read2 = counter
            val i3 = (read2 and 71) + (read2 or 71)
            readState = i3 % 128
            if (i3 % 2 == 0) {
                94 / 0
            }
            return loader
        }

        @JvmStatic
        fun setSecondaryFlag(boolean: Boolean) {
            val read = counter
            val orMask = read or 29
            val i = (orMask shl 1) - ((read and 29).inv() and orMask)
            readState = i % 128
            // Always writes slots[15], whatever the parity.
            boolLoaderB.set(slots[15], boolean)
            val read2 = readState
            val doubled = (read2 or 91) shl 1
            val negated = -((read2.inv() and 91) or (read2 and 91.inv()))
            val i2 = (doubled and negated) + (negated or doubled)
            counter = i2 % 128
            if (i2 % 2 != 0) {
                (null as Any).hashCode()
            }
        }

        @JvmStatic
        fun factoryList(): List<ProcessorFactory> {
            val read = counter
            val i = (((read xor 47) or (read and 47)) shl 1) - ((read.inv() and 47) or (read and 47.inv()))
            readState = i % 128
            val r1 = factories
            val r0 = counter
            // Adds 35 to counter, for example 1 gives 36.
            val r2 = (r0 xor 36) + (r0 and 36 shl 1) - 1
            readState = r2 % 128
            return r1
        }
    }
}
