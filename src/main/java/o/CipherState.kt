/*
 * Holds the mutable fields that one string decode steps through. They are all @JvmField, so Java
 * callers read and write them directly. The companion carries a key table that is empty, along
 * with its helper functions.
 */
package o

/** The running state of one hidden-string decode: the position reached and the current key. */
class CipherState {
    @JvmField
    var index: Int = 0

    @JvmField
    var key: Char = '\u0000'

    @JvmField var left: Int = 0
    @JvmField var right: Int = 0
    @JvmField var value: Int = 0
    @JvmField var position: Int = 0
    @JvmField var length: Int = 0
    @JvmField var offset: Int = 0
    @JvmField var shift: Int = 0
    @JvmField var counter: Int = 0
    @JvmField var firstRow: Int = 0
    @JvmField var firstColumn: Int = 0
    @JvmField var secondRow: Int = 0
    @JvmField var secondColumn: Int = 0
    @JvmField var first: Char = '\u0000'
    @JvmField var second: Char = '\u0000'
    @JvmField var firstChar: Char = '\u0000'
    @JvmField var secondChar: Char = '\u0000'
    @JvmField var current: Char = '\u0000'
    @JvmField var currentChar: Char = '\u0000'
    @JvmField var lastChar: Char = '\u0000'
    @JvmField var nextChar: Char = '\u0000'
    @JvmField var keyChar: Char = '\u0000'
    @JvmField var nextKey: Char = '\u0000'

    /** The code's hidden-string runtime with its tables empty: nothing is decoded, a key lookup fails. */
    companion object {
        private val keyTable = IntArray(0)

        /**
         * keyTable has no entries, so every value, 0 included, throws
         * ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun mix(value: Int): Int = keyTable[value]

        /**
         * reorderKeys leaves keys as they are, and prepareKey and permute only call it, so none of
         * the three change the array.
         */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun reorderKeys(keys: IntArray) {
        }

        @JvmStatic
        fun prepareKey(keys: IntArray) = reorderKeys(keys)

        @JvmStatic
        fun permute(keys: IntArray) = reorderKeys(keys)

        /**
         * Returns a fresh copy of chars whatever key and offset are, so the caller's array is
         * untouched; prepareChars and expand give the same result.
         */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun prepare(key: Long, chars: CharArray, offset: Int): CharArray = chars.copyOf()

        @JvmStatic
        fun prepareChars(key: Long, chars: CharArray, offset: Int): CharArray = prepare(key, chars, offset)

        @JvmStatic
        fun expand(key: Long, chars: CharArray, offset: Int): CharArray = prepare(key, chars, offset)
    }
}
