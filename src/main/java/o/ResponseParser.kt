package o

/** Reads a server response of type [T] from its raw JSON body; a body it cannot read is a failure. */
fun interface ResponseParser<T> {
    fun parse(rawBody: String): ApiResult<Throwable, T>
}
