package o

/** kotlin.ULong under an obfuscated name: ForegroundServiceStartNotAllowedException is its constructor, which keeps the bits. */
object getSearch {
    @JvmStatic fun ForegroundServiceStartNotAllowedException(value: Long): Long = value
}
