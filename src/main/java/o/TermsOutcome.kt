package o

/** What a terms or privacy step ends in: Ok with its value, or Error with what went wrong. */
sealed class TermsOutcome<out E, out V> {
    data class Ok<out V>(val value: V) : TermsOutcome<Nothing, V>()

    data class Error<out E>(val info: E) : TermsOutcome<E, Nothing>()
}
