/*
 * Declares suspending operations to write, clear and read a SessionInfo, plus a factory that backs
 * them with a data store serializing through SessionInfoSerializer into sessionInfo.pb under the
 * app's files directory.
 */
package app

import android.content.Context
import java.io.File

interface SessionInfoStore {
    suspend fun writeSessionToken(sessionToken: String?)
    suspend fun writeNumber(number: Double)
    suspend fun clear()
    suspend fun read(): SessionInfo

    companion object Factory {
        fun create(context: Context): SessionInfoStore {
            val cryptoDataStore = DataStoreFactory.create(
                serializer = SessionInfoSerializer,
                produceFile = { File(context.filesDir, "sessionInfo.pb") }
            )
            return DataStoreSessionInfoStore(cryptoDataStore)
        }
    }
}
