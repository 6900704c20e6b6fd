package o

import com.calmezo.ui.settings.viewmodels.EncodingPanelViewModel

object AdjustEvent {
    private var counter = 0
    private var state = 1

    // Shows the 10-bit codec notice and registers a callback that calls codecListSection again.
    private fun applyCodecList(
        model: EncodingPanelViewModel,
        destination: Destination<VoidResult>,
        color: ColorSource,
        i: Int,
    ) {
        var next = state + 99
        counter = next % 128
        val color1 = color.resolve(1663070111)
        val codecList = model.codecList10Bit
        next = state + 81
        counter = next % 128
        val empty = codecList.isEmpty()
        // Only the even counter path shows the notice, and only when 10-bit codecs exist.
        if (next % 2 == 0 && !empty) {
            next = state + 61
            counter = next % 128
            val title: String = ResourceStrings.resolve(2132017154, color1)
            val template: String = ResourceStrings.resolve(2132017312, color1)
            counter = (state + 89) % 128
            // Index 0 cannot be out of range because the emptiness check above guards this block.
            val firstCodec = model.codecList10Bit[0]
            state = (counter + 99) % 128
            state = (counter + 33) % 128
            // The template takes the first 10-bit codec as its argument.
            val format: String = String.format(template, firstCodec)
            val confirmText: String = ResourceStrings.resolve(2132018161, color1)
            counter = (state + 83) % 128
            next = counter + 80 - 0 - 1
            state = next % 128
            val base: Int
            val shift: Int
            if (next % 2 == 0) {
                // Kotlin masks Int shift counts to their low five bits, so shl 33 acts as shl 1
                // and a shift of 84 acts as 20.
                base = ((i shl 33) xor 0x1c00000) and 0x68b7
                shift = 84
            } else {
                base = ((i shl 18) and 0x1c00000) or 0x6000
                shift = 24
            }
            Dialogs.messageDialog(
                title,
                format,
                confirmText,
                null,
                "",
                false,
                null,
                destination,
                null,
                destination,
                color1,
                base or ((i shl shift) and 0x70000000),
                360,
            )
            counter = (state + 29) % 128
        }
        // The listener is added whether or not the notice was shown, and each callback runs
        // codecListSection again with the adjusted value.
        color1.arrayClass?.let { supportedListener ->
            val task = ListenerTask(model, destination, i)
            state = (counter + 103) % 128
            supportedListener.addListener(task)
            state = (counter + 81) % 128
        }
        counter = (state + 65) % 128
    }

    // Reads the supplied flag; the odd counter path throws after reading.
    private fun readBoolean(internal: Supplier<Boolean>): Boolean {
        val next = state + 13
        counter = next % 128
        if (next % 2 == 0) {
            return internal.get()
        }
        internal.get()
        throw ArithmeticException("/ by zero")
    }

    // Reads the supplied number; the odd counter path throws after reading.
    private fun readFloat(internal: Supplier<Float>): Float {
        val next = state + 61
        counter = next % 128
        if (next % 2 == 0) {
            return internal.get()
        }
        internal.get()
        throw NullPointerException()
    }

    private class ListenerTask(
        private val model: EncodingPanelViewModel,
        private val destination: Destination<VoidResult>,
        private val value: Int,
    ) : ArityBase(2), Callback2<ColorSource, Int, VoidResult> {
        // Sets the low bit and folds the paired flag bits before calling back.
        private operator fun invoke(color: ColorSource) {
            val next: Int = TASK_STATE + 78 - 1
            TASK_COUNTER = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            // Setting bit 0 means the value passed on is never zero, even when value is 0.
            val flags = value or 1
            val lowBits = flags and 0x12492492
            val highBits = flags and 0x24924924
            TASK_STATE = (TASK_COUNTER + 83) % 128
            // The three masks split the 32 bits into disjoint groups that together cover every
            // bit, so each bit of flags lands in exactly one of lowBits, highBits or rest; toInt
            // keeps this mask's top bit as the sign bit.
            val rest = flags and 0xc9249249.toInt()
            // The high group moves down one bit into the low group's position. For value 4: flags
            // 5, lowBits 0, highBits 4, rest 1, merged 3.
            val merged = rest or lowBits or (highBits shr 1)
            val shifted = lowBits shl 1
            val next2 = TASK_STATE + 114 - 1
            TASK_COUNTER = next2 % 128
            if (next2 % 2 == 0) {
                AdjustEvent.codecListSection(model, destination, color, merged or (shifted and highBits))
            } else {
                AdjustEvent.codecListSection(model, destination, color, (shifted or highBits) and merged)
            }
        }

        override fun invoke(p1: ColorSource, p2: Int): VoidResult {
            TASK_COUNTER = (TASK_STATE + 57) % 128
            invoke(p1)
            val next = TASK_STATE + 115
            TASK_COUNTER = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return VoidResult.INSTANCE
        }

        companion object {
            private var TASK_COUNTER = 0
            private var TASK_STATE = 1
        }
    }

    object CodecMapping {
        private var counter = 0
        private var state = 1
        val mapping: IntArray

        init {
            // Indexed by EncodingWarning ordinal with codes 1 to 4, and any constant not assigned
            // below keeps 0.
            val values = IntArray(EncodingWarning.values().size)
            // Constants missing at runtime stay unmapped.
            try {
                val ordinal = EncodingWarning.TEN_BIT_NOT_SUPPORTED.ordinal
                counter = (state + 61) % 128
                values[ordinal] = 1
                state = (counter + 1) % 128
            } catch (e: NoSuchFieldError) {
            }
            try {
                values[EncodingWarning.SAMSUNG_ISSUE.ordinal] = 2
                state = (counter + 31) % 128
            } catch (e: NoSuchFieldError) {
            }
            try {
                values[EncodingWarning.CODEC_CHANGED.ordinal] = 3
                counter = (state + 63) % 128
            } catch (e: NoSuchFieldError) {
            }
            try {
                values[EncodingWarning.LABS.ordinal] = 4
                counter = (state + 35) % 128
            } catch (e: NoSuchFieldError) {
            }
            mapping = values
            val next = counter + 119
            state = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }
}
