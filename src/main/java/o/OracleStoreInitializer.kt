package o

import android.content.Context
import com.dormevan.oracle.models.OracleResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** The second name the networking module gives this builder (SettingsMenuProvider). */
typealias OracleStoreCreator = OracleStoreInitializer

/**
 * Builds the oracle client's response store: OracleStorage in the app's shared preferences, reading
 * a stored body with Moshi into an OracleResponse. The module hands in its logger factory too; the
 * store logs nothing.
 */
class OracleStoreInitializer(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") factory: AsynchronousMediaCodecAdapter.Factory
) : () -> OracleStore {

    override fun invoke(): OracleStore {
        val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(OracleResponse::class.java)
        return OracleStorage(context) { rawBody ->
            try {
                val response = adapter.fromJson(rawBody)
                if (response != null) ApiResult.Success(response) else ApiResult.Failure(IllegalArgumentException("empty body"))
            } catch (e: Exception) {
                ApiResult.Failure(e)
            }
        }
    }
}
