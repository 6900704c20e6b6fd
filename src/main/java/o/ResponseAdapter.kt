/*
 * Executes each request by fetching the provider's current executor function and invoking it on
 * the request.
 */
package o

import okhttp3.Response

class ResponseAdapter(private var provider: HttpExecutorProvider) : RequestExecutor {
    override fun execute(request: RequestExecutor.Request): Response {
        val current = provider
        return current.executor().invoke(request)
    }
}
