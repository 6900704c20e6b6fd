@file:Suppress("UNCHECKED_CAST")

package o

import androidx.compose.runtime.CompositionLocal

/**
 * androidx.compose.runtime.CompositionLocal under an obfuscated name: it carries the served local
 * that getColor.value(key) reads, and hands the value on as the project's type (read).
 */
open class getMainExecutor<T>(@JvmField val local: CompositionLocal<*>) {
    open fun read(value: Any?): T = value as T
}

/** A served local whose values the lowered code sees under the project's type. */
class Converted<S, T>(local: CompositionLocal<S>, private val convert: (S) -> T) : getMainExecutor<T>(local) {
    override fun read(value: Any?): T = convert(value as S)
}
