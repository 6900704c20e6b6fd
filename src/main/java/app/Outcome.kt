/*
 * Holds either an Error value of type E or a Success value of type V.
 */
package app

sealed class Outcome<out E, out V> {
    data class Error<out E>(
        public val error: E
    ) : Outcome<E, Nothing>()

    data class Success<out V>(
        public val value: V
    ) : Outcome<Nothing, V>()
}
