package app

/** An HTTP reply and its category (InformationalResponse is one). */
abstract class HttpResult<T>(val category: ResponseCategory) {
    abstract val code: Int
}
