/*
 * Describes one request to dispatch: path, method, headers, params and an optional body.
 */
package o

data class DispatchRequest<BodyT>(
    val path: String,
    val method: DispatchMethod,
    val headers: Map<String, String> = emptyMap(),
    val params: Map<String, String> = emptyMap(),
    val body: BodyT? = null
)
