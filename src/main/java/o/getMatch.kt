package o

/** kotlin.Pair under an obfuscated name, its first and second value named SuppressLint and TargetApi. */
data class getMatch<out A, out B>(
    @JvmField val SuppressLint: A,
    @JvmField val TargetApi: B
) : java.io.Serializable
