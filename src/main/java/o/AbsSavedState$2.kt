package o

/** androidx.compose.runtime.SkippableUpdater under an obfuscated name: the composer that updates a node. */
class `AbsSavedState$2`<T>(@JvmField val composer: getColor)
