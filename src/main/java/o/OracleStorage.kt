package o

import android.content.Context
import android.content.SharedPreferences
import com.dormevan.oracle.models.OracleResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @suppress
 *
 * An implementation for storing an Oracle response locally in
 * [SharedPreferences].
 */
internal class OracleStorage(
    private val context: Context,
    private val parser: ResponseParser<OracleResponse>,
) : OracleStore {

    /**
     * Opened on first use; every access sits inside a Dispatchers.IO block, so the disk read stays
     * off the caller's thread.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("Oracle", Context.MODE_PRIVATE)
    }

    override suspend fun getStored(response: OracleResponse?): OracleResponse? = withContext(Dispatchers.IO) {
        // Nothing stored gives null, as does a body the parser rejects.
        val rawBody = preferences.getString(SETUP_KEY, null) ?: return@withContext null

        when (val parsingResult = parser.parse(rawBody)) {
            is ApiResult.Failure -> null
            // Keep the stored raw JSON on the parsed response
            is ApiResult.Success -> parsingResult.value.apply { this.rawBody = rawBody }
        }
    }

    override suspend fun hasSetup(response: OracleResponse?): Boolean = withContext(Dispatchers.IO) {
        // A non-null response always yields false; true needs no response and a stored body.
        response == null && preferences.getString(SETUP_KEY, null) != null
    }

    override suspend fun clear() = withContext(Dispatchers.IO) {
        preferences.edit().run {
            remove(SETUP_KEY)
            apply()
        }
    }

    companion object {
        /**
         * Key under which the json representation of the server response is stored
         * in the shared preferences
         */
        const val SETUP_KEY = "Setup"
    }
}
