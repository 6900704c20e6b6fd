package o

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

/** androidx.compose.runtime.ProvidedValue under an obfuscated name: a local, its value and whether it overrides. */
class `WindowInsetsCompat$Impl29`<T>(@JvmField val local: getMainExecutor<T>, @JvmField val value: T, @JvmField val canOverride: Boolean) {
    @Suppress("UNCHECKED_CAST")
    fun served(): ProvidedValue<T> = (local.local as ProvidableCompositionLocal<T>).let { if (canOverride) it provides value else it providesDefault value }
}
