package o

/** A result that is either a failure ([Left]) or a value ([Right]). */
sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>()

    data class Right<out R>(val value: R) : Either<Nothing, R>()

    companion object {
        /** Runs [block]; what it throws becomes a [Left], what it returns a [Right]. */
        inline operator fun <R> invoke(block: () -> R): Either<Throwable, R> =
            try {
                Right(block())
            } catch (e: Throwable) {
                Left(e)
            }
    }
}
