package o

/**
 * Holds a set of Ref, Flag, Mapping and TimeConsumer instances, each created once per instance;
 * the public ones are read through getters that first step the shared companion counters and,
 * depending on the parity of the stepped value, may throw.
 */
class SessionHolder {

    private val flagRef: Flag<Boolean> = Flag()

    private val targetControlKeyRef: Ref<Key> = Ref()

    private val entryRef: Ref<Entry> = Ref()

    private val foregroundServiceNameRef: Ref<Key> = Ref()

    private val logoClientRef: Ref<Key> = Ref()

    val remoteActionRef: Ref<Boolean> = Ref()
        get() {
            // With the starting counters (A=0, B=1), next is 36, so counterA becomes 36 and the
            // even value lets the field be returned; an odd sum throws NullPointerException
            // instead.
            val next = counterB + 35
            counterA = next % 128
            if (next % 2 != 0) throw NullPointerException()
            return field
        }

    val previousTestValueRef: Ref<Float> = Ref()
        get() {
            val next = counterA + 13
            counterB = next % 128
            // Throws on an even sum, the opposite parity from the remoteActionRef getter.
            if (next % 2 == 0) throw ArithmeticException("/ by zero")
            return field
        }

    val dragonflyRstRef: Ref<Key> = Ref()
        get() {
            // The first assignment is overwritten at once by the second, so only counterA + 59
            // decides counterB; this getter never throws.
            counterB = (counterA + 1) % 128
            counterB = (counterA + 59) % 128
            return field
        }

    val hashRstRef: Ref<Key> = Ref()
        get() {
            val next = counterB + 123
            counterA = next % 128
            if (next % 2 != 0) throw NullPointerException()
            // Runs only after the parity check passes, advancing counterB from the freshly set
            // counterA.
            counterB = (counterA + 111) % 128
            return field
        }

    val resultWrapperMapping: Mapping<Float, Key> = Mapping()
        get() {
            counterA = (counterB + 85) % 128
            // counterA was just rewritten, so next is derived from the new counterA rather than
            // the value held on entry.
            val next = counterA + 3
            counterB = next % 128
            if (next % 2 == 0) throw ArithmeticException("/ by zero")
            return field
        }

    val lastTimeRecordedRef: Ref<String> = Ref()
        get() {
            val next = counterB + 81
            counterA = next % 128
            if (next % 2 != 0) throw NullPointerException()
            return field
        }

    val resultTimeConsumerSb: TimeConsumer = TimeConsumer()
        get() {
            val next = counterB + 9
            counterA = next % 128
            if (next % 2 != 0) throw ArithmeticException("/ by zero")
            return field
        }

    val hashCodeFlagRef: Ref<Boolean> = Ref()
        get() {
            // Both sums add an odd number to the same counterA, so they share parity; the field is
            // returned exactly when counterA is even, and the second write to counterB replaces
            // the first.
            val first = counterA + 111
            counterB = first % 128
            if (first % 2 == 0) throw NullPointerException()
            val next = counterA + 103
            counterB = next % 128
            if (next % 2 == 0) throw NullPointerException()
            return field
        }

    val item: Ref<Key> = Ref()
        get() {
            val next = counterB + 97
            counterA = next % 128
            if (next % 2 != 0) throw NullPointerException()
            return field
        }

    val preCacheHashCodeFlag: Ref<Int> = Ref()
        get() {
            // Never throws; it only advances both counters.
            counterA = (counterB + 43) % 128
            counterB = (counterA + 111) % 128
            return field
        }

    val mediaSessionCompatRef: Ref<Boolean> = Ref()
        get() {
            // As in the dragonflyRstRef getter, this write to counterB is replaced by the next one
            // before anything reads it.
            counterB = (counterA + 121) % 128
            val next = counterA + 107
            counterB = next % 128
            if (next % 2 == 0) throw NullPointerException()
            return field
        }

    private val longValueRef: Ref<Long> = Ref()

    private val targetApiRef: Ref<Float> = Ref()

    private val resultConsumerRef: Ref<OperationResult> = Ref()

    /**
     * Because the counters live in the companion object, every SessionHolder shares them, so
     * getter calls on one instance change whether another instance's getters throw.
     */
    companion object {
        // Rolling counters advanced by every accessor; certain parities make the accessor fail on purpose.
        private var counterA = 0
        private var counterB = 1
    }
}
