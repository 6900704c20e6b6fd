package o

/** androidx.compose.runtime.SkippableUpdater under an obfuscated name: the composer that updates a node. */
class `AbsSavedState$2`<T>(@JvmField val composer: getColor) {
    /** The composer under the name the lowered callers read. */
    val TargetApi: getColor get() = composer
}
