/*
 * Holds a boolean observable and a set of value streams given at construction, and returns each
 * through a read-only property. Every getter also steps two counters shared by all instances
 * through the companion object, adding a constant and reducing modulo 128. Some getters throw when
 * a sum has the wrong parity, but each sum adds an odd constant to a counter of known parity. So
 * every read keeps tick even and tock odd, whatever the order or number of reads.
 */
package o

/**
 * The backing fields are private vals, so each property returns the same reference on every call.
 */
class DestinationStore(
    private val _source: SourceHandle,
    private val _flag: ObservableValue<Boolean>,
    private val _descriptor: ValueStream<KeyedEntry>,
    private val _metadata: ValueStream<KeyedEntry>,
    private val _searchD: ValueStream<KeyedEntry>,
    private val _token: ValueStream<KeyedEntry>,
    private val _mediaItem: ValueStream<KeyedEntry>,
    private val _targets: ValueStream<TargetEntry>,
    private val _parcelItems: ValueStream<SharedEntry>,
    private val _outputItems: ValueStream<SharedEntry>,
    private val _volumeItems: ValueStream<SharedEntry>,
    private val _mediaItem1: ValueStream<KeyedEntry>,
    private val _metadata1: ValueStream<KeyedEntry>,
    private val _queueItem1: ValueStream<KeyedEntry>,
    private val _streamEvents: ValueStream<Boolean>,
    private val _seekable: ValueStream<Boolean>,
    private val _outcome: ValueStream<PeriodEntry>,
    private val _typeFlag: ValueStream<Boolean>,
) {
    /**
     * The counters live in the companion, so reads through any instance step the same pair.
     */
    companion object {
        // Counters stepped by every accessor; tick stays even and tock odd,
        // so the parity checks in the accessors never throw.
        private var tick = 0
        private var tock = 1
    }

    val flag: ObservableValue<Boolean>
        get() {
            // From the start state (tick 0, tock 1), this makes tick 40, and the lines below set
            // tock to 65.
            tick = (tock + 39) % 128
            val value = _flag
            val next = tick + 25
            tock = next % 128
            return value
        }

    val descriptor: ValueStream<KeyedEntry>
        get() {
            tick = (tock + 43) % 128
            val value = _descriptor
            val next = tock + 35
            tick = next % 128
            // next is odd tock plus the odd 35, so it is even and this branch is not taken; for
            // example, tock 65 gives 100.
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    val metadata: ValueStream<KeyedEntry>
        get() {
            val step = tick + 61
            tock = step % 128
            val value = _metadata
            // step is even tick plus 61, so it is odd; for example, tick 100 gives 161, stored as
            // tock 33.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val next = tick + 47
            tock = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    val searchD: ValueStream<KeyedEntry>
        get() {
            val step = tick + 107
            tock = step % 128
            val value = _searchD
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    val token: ValueStream<KeyedEntry>
        get() {
            val step = tock + 9
            tick = step % 128
            val value = _token
            // tock is odd and 9 is odd, so step is even and tick stays even.
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    val mediaItem: ValueStream<KeyedEntry>
        get() {
            val step = tock + 105
            tick = step % 128
            val value = _mediaItem
            // tock plus 105 is even, so tick becomes even; tick plus 9 below is then odd, so tock
            // stays odd.
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val next = tick + 9
            tock = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    val targets: ValueStream<TargetEntry>
        get() {
            val step = tick + 33
            tock = step % 128
            val value = _targets
            // tick plus 33 is odd, so tock stays odd and no exception is raised.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    val parcelItems: ValueStream<SharedEntry>
        get() {
            val step = tick + 101
            tock = step % 128
            val value = _parcelItems
            val next = tock + 93
            tick = next % 128
            // tock was just set odd, so tock plus 93 is even; for example, tick 40 gives tock 13,
            // then tick 106.
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    val outputItems: ValueStream<SharedEntry>
        get() {
            val step = tock + 83
            tick = step % 128
            val value = _outputItems
            val next = tock + 7
            // This overwrites the tick set from step, so tick ends as tock plus 7 modulo 128; for
            // example, tock 65 gives 72.
            tick = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    val volumeItems: ValueStream<SharedEntry>
        get() {
            val step = tock + 55
            tick = step % 128
            val value = _volumeItems
            // There is no parity check here; even tick plus 77 is odd, so tock stays odd for later
            // reads.
            val next = tick + 77
            tock = next % 128
            return value
        }
}
