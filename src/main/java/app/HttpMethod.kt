package app

/** The HTTP methods of the backend's requests. */
enum class HttpMethod {
    GET,
    POST,
    DELETE
}
