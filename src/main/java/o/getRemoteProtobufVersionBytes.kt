package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** kotlinx.coroutines.flow's first() under an obfuscated name: TargetApi waits for a flow's first value. */
object getRemoteProtobufVersionBytes {
    suspend fun <T> TargetApi(flow: Flow<T>): T = flow.first()
}
