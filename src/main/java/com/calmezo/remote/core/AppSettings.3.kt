package com.calmezo.remote.core

import androidx.lifecycle.DefaultLifecycleObserver
import o.AdjustLinkResolution.AdjustLinkResolutionCallback
import o.Loader
import o.V8ValueBuiltInSymbol
import shared.SettingKey
import shared.SettingMode
import shared.SettingOption
import shared.SettingValue

class AppSettings : DefaultLifecycleObserver {

    companion object {
        // Guard counters stepped by every accessor; an unexpected parity makes the accessor throw.
        private var guardCounter = 0
        private var guardState = 0

        private lateinit var settingKeys: Array<SettingKey<Any>>
        private lateinit var settingsSymbol: V8ValueBuiltInSymbol
        private lateinit var valueLoader: Loader<SettingValue>
        private lateinit var optionLoader: Loader<SettingOption>
        private lateinit var modeLoader: Loader<SettingMode>
        private lateinit var primaryFlagLoaderSymbol: V8ValueBuiltInSymbol
        private lateinit var secondaryFlagLoaderSymbol: V8ValueBuiltInSymbol
        private lateinit var storedFlagLoader: Loader<Boolean>
        private lateinit var flagStore: Loader<Any>
        private lateinit var extraFlagStore: Loader<Any>
        private lateinit var flagCallback: AdjustLinkResolutionCallback<Boolean>

        @JvmStatic
        fun getModeLoader(): Loader<SettingMode> {
            // Counters stay in 0..127; for example, guardState 100 gives entry 129 and
            // guardCounter 1.
            val entry = guardState + 29
            guardCounter = entry % 128
            val loader = modeLoader
            // Adding 29 flips parity, so this throws whenever guardState is even. The field is
            // read first, so an unset modeLoader fails before the parity check.
            if (entry % 2 != 0) throw NullPointerException()
            val exit = guardCounter + 95
            guardState = exit % 128
            if (exit % 2 == 0) throw ArithmeticException("/ by zero")
            return loader
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun getPrimaryFlagLoader(): Loader<Boolean> {
            val entry = guardState + 113
            guardCounter = entry % 128
            // The generic cast is unchecked, so a loader of another type fails only when a value
            // is used.
            val loader = primaryFlagLoaderSymbol.TargetApi() as Loader<Boolean>
            val exit = guardCounter + 91
            guardState = exit % 128
            if (exit % 2 == 0) throw ArithmeticException("/ by zero")
            return loader
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun getSecondaryFlagLoader(): Loader<Boolean> {
            val entry = guardState + 73
            guardCounter = entry % 128
            val loader = secondaryFlagLoaderSymbol.TargetApi() as Loader<Boolean>
            // This exit step uses guardState, not guardCounter, so it throws whenever guardState
            // is even.
            val exit = guardState + 27
            guardCounter = exit % 128
            if (exit % 2 != 0) throw NullPointerException()
            return loader
        }

        @JvmStatic
        fun getStoredFlagLoader(): Loader<Boolean> {
            val entry = guardCounter + 89
            guardState = entry % 128
            val loader = storedFlagLoader
            if (entry % 2 == 0) throw NullPointerException()
            val exit = guardState + 69
            guardCounter = exit % 128
            if (exit % 2 != 0) throw ArithmeticException("/ by zero")
            return loader
        }

        @JvmStatic
        fun getFlag(): Boolean {
            val entry = guardCounter + 49
            guardState = entry % 128
            // Key 0 is shared with setFlag, and settingKeys must hold at least one entry.
            val stored = flagStore.ForegroundServiceStartNotAllowedException(settingKeys[0])
            val exit = guardState + 23
            guardCounter = exit % 128
            // This throws ClassCastException for a non-Boolean value and NullPointerException for
            // null.
            val value = stored as Boolean
            if (exit % 2 != 0) throw NullPointerException()
            return value
        }

        @JvmStatic
        fun setFlag(value: Boolean) {
            val entry = guardState + 19
            guardCounter = entry % 128
            // The write happens before the exit check, so a thrown exception still leaves the new
            // value stored.
            flagStore.TargetApi(settingKeys[0], value)
            val exit = guardState + 5
            guardCounter = exit % 128
            if (exit % 2 != 0) throw NullPointerException()
        }

        @JvmStatic
        fun getExtraFlag(): Boolean {
            val entry = guardState + 33
            guardCounter = entry % 128
            // The odd-parity path reads the first key and then ends in the guard below.
            val value = if (entry % 2 == 0) {
                // Reading key 1 requires settingKeys to hold at least two entries.
                extraFlagStore.ForegroundServiceStartNotAllowedException(settingKeys[1]) as Boolean
            } else {
                extraFlagStore.ForegroundServiceStartNotAllowedException(settingKeys[0]) as Boolean
            }
            val exit = guardState + 31
            guardCounter = exit % 128
            if (exit % 2 != 0) throw ArithmeticException("/ by zero")
            return value
        }

        @JvmStatic
        fun setExtraFlag(value: Boolean) {
            // There is no exit check, so this setter never throws on parity.
            val entry = guardCounter + 7
            guardState = entry % 128
            extraFlagStore.TargetApi(settingKeys[1], value)
        }
    }
}
