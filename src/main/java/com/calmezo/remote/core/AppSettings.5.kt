package com.calmezo.remote.core

import androidx.lifecycle.DefaultLifecycleObserver
import support.DispatchSetting
import support.ForwardSetting
import support.FunctionSlot
import o.Loader
import support.RouteSetting
import support.SettingsSymbol

class AppSettings : DefaultLifecycleObserver {
    companion object {
        // Two counters that every accessor below advances; their parity picks the key slot in some branches.
        private var stateA: Int = 0
        private var readIndex: Int = 0

        // Key slots shared by the loaders, addressed by position.
        private lateinit var slots: Array<FunctionSlot<Any>>

        private val flagLoader: Loader<Boolean>
        private val dispatcher: Loader<DispatchSetting>
        private val routeLoader: Loader<RouteSetting>
        private val boolLoader: Loader<Boolean>
        private val routeLoader2: Loader<RouteSetting>
        private val forwardLoader: Loader<ForwardSetting>
        private val enabledSymbol: SettingsSymbol
        private val typeLoader: Loader<*>
        private val valueLoader: Loader<*>

        @JvmStatic
        @JvmName("setRoute")
        fun setRoute(route: RouteSetting) {
            val read = readIndex
            val mixed = read xor 0x15
            val doubled = ((read and 0x15) or mixed) shl 1
            val negated = -mixed
            // Equals readIndex + 21; the xor/and pair is plain addition. Reducing mod 128 keeps
            // the counter in 0..127 without changing its parity.
            val next = (doubled xor negated) + ((doubled and negated) shl 1)
            stateA = next % 128
            val parity = next % 2
            val loader = routeLoader
            val keys = slots
            val state = stateA
            val step = ((state and 0x79.inv()) or (state.inv() and 0x79)) - (-(-((state and 0x79) shl 1))).inv() - 1
            readIndex = step % 128
            val stepParity = step % 2
            val key = keys[5]
            loader.set(key, route)
            val read1 = readIndex
            val sum = (read1 and 0x68) + (read1 or 0x68)
            // Equals readIndex + 103.
            val after = sum.inv() + ((sum and 0.inv()) shl 1)
            stateA = after % 128
            val afterParity = after % 2
        }

        @JvmStatic
        @JvmName("setDispatch")
        fun setDispatch(dispatch: DispatchSetting) {
            val read = readIndex
            val next = (read xor 0x6b) + ((read and 0x6b) shl 1)
            stateA = next % 128
            val parity = next % 2
            val loader = dispatcher
            val keys = slots
            val read1 = readIndex
            val doubled = (read1 or 0x13) shl 1
            val negated = -((read1.inv() and 0x13) or (read1 and 0x13.inv()))
            // Equals readIndex + 19, e.g. readIndex 4 gives 23, odd, so the write goes to slot 48
            // instead of the slot 6 that getDispatch reads.
            val step = ((doubled or negated) shl 1) - (negated xor doubled)
            stateA = step % 128
            if (step % 2 != 0) {
                loader.set(keys[48], dispatch)
            } else {
                loader.set(keys[6], dispatch)
            }
            val read2 = readIndex
            // Equals readIndex + 115.
            val after = (read2 and 0x73) - (-(-(read2 or 0x73))).inv() - 1
            stateA = after % 128
            val afterParity = after % 2
        }

        @JvmStatic
        @JvmName("getDispatch")
        fun getDispatch(): DispatchSetting {
            val state = stateA
            val common = state and 0x1d
            // Equals stateA + 29.
            val next = ((state or 0x1d) and common.inv()) + (common shl 1)
            readIndex = next % 128
            val parity = next % 2
            val loader = dispatcher
            // Always reads slot 6, whatever parity the counters have.
            val key = slots[6]
            val result = loader.get(key)
            val after = stateA + 11
            readIndex = after % 128
            val afterParity = after % 2
            return result
        }

        @JvmStatic
        @JvmName("setBoolValue")
        fun setBoolValue(enabled: Boolean) {
            val read = readIndex
            // Equals readIndex + 3, so readIndex 0 gives 3, odd, and the value lands in slot 53;
            // an even sum uses slot 7.
            val next = (read and 3) + (read or 3)
            stateA = next % 128
            val branch = if (next % 2 != 0) 12 else 8
            if (branch != 8) {
                boolLoader.set(slots[53], enabled)
                return
            }
            boolLoader.set(slots[7], enabled)
        }

        @JvmStatic
        @JvmName("setSecondaryRoute")
        fun setSecondaryRoute(route: RouteSetting) {
            val next = stateA + 12 - 0 - 1
            readIndex = next % 128
            // stateA + 11: odd picks slot 8, even picks slot 15.
            val index = if (next % 2 != 0) 8 else 15
            val loader = routeLoader2
            val keys = slots
            loader.set(keys[index], route)
            val read = readIndex
            val common = read and 0x1d
            // Equals readIndex + 29.
            val after = ((read or 0x1d) and common.inv()) - (common shl 1).inv() - 1
            stateA = after % 128
            val afterParity = after % 2
        }

        @JvmStatic
        @JvmName("setForward")
        fun setForward(forward: ForwardSetting) {
            val next = stateA + 113
            readIndex = next % 128
            val branch = if (next % 2 == 0) 93 else 76
            // stateA + 113: even picks slot 77, odd picks slot 9.
            val index = if (branch != 76) 77 else 9
            val loader = forwardLoader
            val keys = slots
            loader.set(keys[index], forward)
            val state = stateA
            val sum = (state and 0x14) + (state or 0x14)
            // Equals stateA + 19, since (sum or -1) shl 1 is always -2.
            val after = ((sum or -1) shl 1) - sum.inv()
            readIndex = after % 128
            val afterParity = after % 2
        }

        @JvmStatic
        @JvmName("readTypeFlag")
        fun readTypeFlag(): Boolean {
            val read = readIndex
            val mixed = read xor 0x39
            val doubled = ((read and 0x39) or mixed) shl 1
            val negated = -mixed
            val next = (doubled xor negated) + ((doubled and negated) shl 1)
            stateA = next % 128
            val parity = next % 2
            val loader = typeLoader
            val key = slots[10]
            // The cast throws if slot 10 holds anything but a Boolean.
            val stored = loader.get(key) as Boolean
            val step = readIndex + 86 - 1
            stateA = step % 128
            val stepParity = step % 2
            val flag: Boolean = stored
            val state = stateA
            // Equals stateA + 1, so the flag is returned only when stateA is even; stateA was set
            // to readIndex + 85 above, which means only when readIndex was odd on entry.
            val after = (((state xor 1) or (state and 1)) shl 1) - (-((state.inv() and 1) or (state and 1.inv()))).inv() - 1
            readIndex = after % 128
            if (after % 2 != 0) {
                return flag
            }
            // Always throws a NullPointerException on this branch.
            val length = (null as Array<Any>?)!!.size
            return flag
        }
    }
}
