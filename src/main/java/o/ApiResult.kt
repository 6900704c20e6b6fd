package o

/** The outcome of an oracle request or parse: a value, or the failure that stopped it. */
sealed class ApiResult<out E, out V> {
    data class Success<out V>(val value: V) : ApiResult<Nothing, V>()

    data class Failure<out E>(val failure: E) : ApiResult<E, Nothing>()
}
