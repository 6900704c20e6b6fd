package o

/** Either's runner under another name: [catching] is `Either { ... }`. */
object Eithers {
    inline fun <R> catching(block: () -> R): Either<Throwable, R> = Either(block)
}
