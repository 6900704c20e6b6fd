/*
 * Represents an inclusive int range with step 1. Any range whose first exceeds its last counts as
 * empty, and all empty ranges are equal and share one hash.
 */
package o

class IntegerRange(first: Int, last: Int) : IntegerProgression(first, last, 1), ClosedInterval, BoundedInterval<Int> {


    companion object {
        private val EMPTY: IntegerRange

        init {
            // 1..0 is empty because first is greater than last.
            EMPTY = IntegerRange(1, 0)
        }

        public final fun empty(): IntegerRange {
            return EMPTY
        }
    }

    override fun start(): Comparable<*> {
        return this.first
    }

    override fun endInclusive(): Comparable<*> {
        return this.last
    }

    override fun equals(other: Any?): Boolean {
        return if (other is IntegerRange) {
            // For example, 3..1 equals 1..0 because both are empty, while 2..5 equals only another
            // 2..5.
            this.first > this.last && other.first > other.last || this.first == other.first && this.last == other.last
        } else false
    }

    override fun toString(): String {
        return "${this.first}..${this.last}"
    }

    override fun hashCode(): Int {
        // For example, 2..5 hashes to 31 * 2 + 5 = 67, and every empty range hashes to -1.
        return if (this.first > this.last) -1 else 31 * this.first + this.last
    }

    override fun isEmpty(): Boolean {
        return this.first > this.last
    }
}
