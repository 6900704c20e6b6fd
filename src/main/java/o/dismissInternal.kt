package o

import androidx.compose.runtime.State

/** androidx.compose.runtime.State under an obfuscated name: ForegroundServiceStartNotAllowedException reads the value. */
interface dismissInternal<T> : State<T> {
    fun ForegroundServiceStartNotAllowedException(): T = value

    companion object {
        /** A served state seen through convert, read anew on every access. */
        @JvmStatic
        fun <S, T> of(state: State<S>, convert: (S) -> T): dismissInternal<T> = object : dismissInternal<T> {
            override val value: T get() = convert(state.value)
        }

        @JvmStatic
        fun <T> of(state: State<T>): dismissInternal<T> = state as? dismissInternal<T> ?: of(state) { it }
    }
}
