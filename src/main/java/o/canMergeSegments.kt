package o

/** The app's spacings (its Dimens) under an obfuscated name, in dp. */
object canMergeSegments {
    @JvmStatic fun TargetApi() = 4f
    @JvmStatic fun getArrayClass() = 8f
    @JvmStatic fun value() = 16f
}
