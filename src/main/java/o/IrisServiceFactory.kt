/*
 * Builds a new IrisServiceImpl from the stored config and OkHttp client on every call, and can be
 * passed directly as a function value.
 */
package o

import okhttp3.OkHttpClient

class IrisServiceFactory(
    private val config: IrisSetup.Config,
    private val client: OkHttpClient,
) : () -> IrisService {

    override fun invoke(): IrisService {
        return create()
    }

    fun create(): IrisService {
        val config = this.config
        val client = this.client
        return IrisServiceImpl(config, client)
    }
}
