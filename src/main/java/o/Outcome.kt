package o

/**
 * kotlin.Result under another name, as files read a coroutine's resumption: Failure (also named
 * Failed) carries the exception (also read as error), of makes a result of a value, isFailure tells a failure.
 */
sealed class Outcome<out E, out V> {
    class Success<out V>(val value: V) : Outcome<Nothing, V>()

    class Failure(@JvmField val exception: Throwable) : Outcome<Nothing, Nothing>(), java.io.Serializable {
        val error: Throwable get() = exception

        override fun equals(other: Any?) = other is Failure && exception == other.exception

        override fun hashCode() = exception.hashCode()

        override fun toString() = "Failure($exception)"
    }

    /** Result.Failure under the other name that some files give it. */
    class Failed(@JvmField val exception: Throwable) : java.io.Serializable

    companion object {
        @JvmStatic
        fun of(value: Any?): Any? = value

        @JvmStatic
        fun isFailure(value: Any?) = value is Failure
    }
}
