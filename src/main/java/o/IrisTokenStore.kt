/*
 * Defines a store that loads, saves and observes an access token, with each result wrapped in an
 * Outcome carrying an Error on failure, and a factory that pairs a file-backed store with a
 * serializer built for the token type.
 */
package o

import android.content.Context
import com.dormevan.iris.models.IrisAccessToken
import kotlin.reflect.typeOf

interface IrisTokenStore {

    suspend fun load(): Outcome<Error, IrisAccessToken>

    suspend fun save(token: IrisAccessToken): Outcome<Error, Unit>

    fun observe(): DataStream<Outcome<Error, IrisAccessToken>>

    companion object {
        fun create(context: Context): IrisTokenStore {
            val store = FileStoreFactory.create {
                // The two literals join into the single file name
                // iris-access-token.preferences_pb.
                dataFile(context, "iris-access-token" + ".preferences_pb")
            }
            val format = defaultFormat()
            // The serializer is only built when it is first needed.
            val serializer = DeferredSerializer({
                serializerFor(format, typeOf<IrisAccessToken>())
            })
            return PersistentIrisTokenStore(store, StoreSerializer(serializer))
        }
    }
}
