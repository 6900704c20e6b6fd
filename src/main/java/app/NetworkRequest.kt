package app

/** A request to the backend: the path under its address, the method, and the query, headers and body it carries. */
class NetworkRequest(
    val path: String,
    val method: HttpMethod,
    val query: Map<String, String>? = null,
    val headers: Map<String, String>? = null,
    val body: Any? = null
)
