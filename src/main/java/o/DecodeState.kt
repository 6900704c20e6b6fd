/*
 * Holds the running state of one decode as public JVM fields that start at zero or the NUL
 * character; callers read and write them directly, since no member of the class touches them. A
 * cursor is reusable only once its fields are reset.
 */
package o

/** The code's hidden-string runtime with its tables empty: the running state of one decode. */
class DecodeState {
    @JvmField var index: Int = 0
    @JvmField var length: Int = 0
    @JvmField var value: Char = '\u0000'
    @JvmField var current: Char = '\u0000'
    @JvmField var position: Int = 0
    @JvmField var previous: Char = '\u0000'
    @JvmField var secondColumn: Int = 0
    @JvmField var secondRow: Int = 0
    @JvmField var offset: Int = 0
    @JvmField var firstColumn: Int = 0
    @JvmField var second: Char = '\u0000'
    @JvmField var count: Int = 0
    @JvmField var first: Char = '\u0000'
    @JvmField var firstRow: Int = 0
    @JvmField var cursor: Int = 0
    @JvmField var secondCol: Int = 0
    @JvmField var currentChar: Char = '\u0000'
    @JvmField var shift: Int = 0
    @JvmField var firstCol: Int = 0
    @JvmField var previousChar: Char = '\u0000'
    @JvmField var secondChar: Char = '\u0000'
    @JvmField var carry: Char = '\u0000'
    @JvmField var firstChar: Char = '\u0000'
    @JvmField var seed: Int = 0
    @JvmField var state: Int = 0

    companion object {
        /**
         * Ignores key and offset and returns a new array with the same characters, so the caller's
         * array is never changed through the result.
         */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun prepare(key: Long, chars: CharArray, offset: Int): CharArray = chars.copyOf()
    }
}
