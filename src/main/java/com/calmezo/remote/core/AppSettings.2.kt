package com.calmezo.remote.core

import androidx.lifecycle.DefaultLifecycleObserver
import support.LazyValue
import support.ModeValue
import support.OptionValue
import support.Setting
import support.SettingEvents

class AppSettings private constructor() : DefaultLifecycleObserver {

    companion object {

        // Step counters moved by every accessor; their parity decides whether an
        // accessor faults on purpose.
        private var spareCounter = 0
        /**
         * Both counters start at 0 and only grow by non-negative amounts before % 128. That keeps
         * them in 0..127, and since 128 is even, % 128 never changes parity.
         */
        private var guardState = 0

        private val typeLazy: LazyValue
        private val specializedTypeReferenceLazy: LazyValue
        private val streamEventCallbackLazy: LazyValue
        private val typeReferenceLazy: LazyValue
        private val createSpecializedSetting: Setting<Boolean>
        private val arrayClassSetting: Setting<OptionValue>
        private val serviceStartSetting: Setting<ModeValue>
        private val inputReaderSetting: Setting<Boolean>
        private val typeReferenceIaSetting: Setting<ModeValue>
        private val auxiliaryLazy: LazyValue
        private val rawSetting: Setting<*>
        private val booleanCallback: SettingEvents.Listener<Boolean>
        private val specializedTypeReferenceSetting: Setting<Boolean>
        private var guardMirror = 0

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun typeLoader(): Setting<Boolean>? {
            guardMirror = (guardState + 0x45) % 128
            val loader = typeLazy.value() as Setting<Boolean>?
            val step = guardState + 0x4f
            guardMirror = step % 128
            // Throws exactly when guardState is odd, since 0x4f is odd. From the initial 0: step =
            // 79, so the call returns.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return loader
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun specializedTypeReferenceLoader(): Setting<Boolean>? {
            guardMirror = (guardState + 0x13) % 128
            // The lazy value is read before the parity check, so it is resolved even on calls that
            // then throw.
            val loader = specializedTypeReferenceLazy.value() as Setting<Boolean>?
            val step = guardMirror + 0x7b
            guardState = step % 128
            // With guardState 0: guardMirror = 19, step = 142 (even), so the call returns.
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return loader
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun streamEventCallbackLoader(): Setting<Boolean>? {
            guardMirror = (guardState + 0x41) % 128
            val loader = streamEventCallbackLazy.value() as Setting<Boolean>?
            val step = guardMirror + 0x45
            guardState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return loader
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun typeReferenceLoader(): Setting<Boolean>? {
            val entry = guardMirror + 0x43
            guardState = entry % 128
            // Read before the throw, so it is resolved even when the call fails. This throws
            // whenever guardMirror is even, because 0x43 is odd.
            val loader = typeReferenceLazy.value() as Setting<Boolean>?
            if (entry % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            guardMirror = (guardState + 0x4f) % 128
            return loader
        }

        @JvmStatic
        fun createSpecializedLoader(): Setting<Boolean> {
            val entry = guardMirror + 0x77
            guardState = entry % 128
            val setting = createSpecializedSetting
            // Throws whenever guardMirror is even (0x77 is odd).
            if (entry % 2 != 0) {
                throw NullPointerException()
            }
            guardMirror = (guardState + 0x6b) % 128
            return setting
        }

        @JvmStatic
        fun arrayClassLoader(): Setting<OptionValue> {
            // Never throws. Only guardMirror changes, both times from the unchanged guardState, so
            // the second write wins.
            guardMirror = (guardState + 0x75) % 128
            val setting = arrayClassSetting
            guardMirror = (guardState + 0x11) % 128
            return setting
        }

        @JvmStatic
        fun serviceStartLoader(): Setting<ModeValue> {
            // Overwritten two lines below before any read. Only the guardMirror + 0x39 value
            // survives.
            guardState = (guardMirror + 0x27) % 128
            val setting = serviceStartSetting
            val step = guardMirror + 0x39
            guardState = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return setting
        }

        @JvmStatic
        fun inputReaderLoader(): Setting<Boolean> {
            guardMirror = (guardState + 0x21) % 128
            val setting = inputReaderSetting
            val step = guardState + 0x6f
            guardMirror = step % 128
            // Throws whenever guardState is odd.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return setting
        }

        @JvmStatic
        fun typeReferenceIaLoader(): Setting<ModeValue> {
            val entry = guardMirror + 0x0d
            guardState = entry % 128
            val setting = typeReferenceIaSetting
            // Returning requires guardMirror to be odd.
            if (entry % 2 != 0) {
                throw NullPointerException()
            }
            val step = guardState + 0x1d
            guardMirror = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return setting
        }
    }
}
