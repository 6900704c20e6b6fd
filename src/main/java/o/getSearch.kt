package o

/** kotlin.ULong under an obfuscated name: ForegroundServiceStartNotAllowedException is its constructor, which keeps the bits. */
object getSearch {
    @JvmStatic fun ForegroundServiceStartNotAllowedException(value: Long): Long = value

    /** From an int, as UInt.toULong does. */
    @JvmStatic fun ForegroundServiceStartNotAllowedException(value: Int): Long = value.toLong() and 0xffffffffL
}
