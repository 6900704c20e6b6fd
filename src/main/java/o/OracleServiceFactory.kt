/*
 * Each invoke builds a separate Oracle. It derives a client from the shared one, adds logging and
 * an interceptor built from the resolved URL, then sets up the store and wires the repository and
 * implementation over them.
 */
package o

import android.content.Context
import android.content.pm.ApplicationInfo
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Builds the [Oracle] implementation with its own HTTP client.
 */
class OracleServiceFactory(
    private val client: OkHttpClient,
    private val context: Context,
    private val factory: AsynchronousMediaCodecAdapter.Factory,
    private val e: DrmSessionEventListener.Config,
    private val session: SessionSetup,
    private val installManager: InstallManager
) : () -> Oracle {
    override fun invoke(): Oracle {
        val interceptorFactory = UrlInterceptorFactory.create(DrmSessionEventListenerErrorInfo(e))

        val builder = client.newBuilder()
        val loggingInterceptor = HttpLoggingInterceptor()
        // Debuggable builds log full request and response bodies, and other builds log nothing.
        loggingInterceptor.level =
            if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
        builder.addInterceptor(loggingInterceptor)
        // This is added after logging, so the adapted interceptor runs later in the application
        // chain.
        builder.addInterceptor(ResponseInterceptorAdapter(interceptorFactory.interceptor()))
        val enhancedClient = builder.build()

        // The same store instance goes to both the repository and OracleImpl.
        val store = OracleStore.update(OracleStoreInitializer(context, factory))

        val repository = OracleRepositoryImpl(installManager, e, store, context, session)

        return OracleImpl(e, repository, store, enhancedClient)
    }
}
