package o

/** androidx.compose.animation.core.StartOffset under an obfuscated name; the companion gives the packed offset of no delay. */
class getMaxWidth {
    companion object ServiceStartNotAllowedException {
        @JvmStatic
        fun TargetApi(): Long = 0L
    }
}
