/*
 * Reads an access token's payload to report whether the token has expired and what its boolean
 * flag is. The payload is decoded on the default dispatcher. Each public function passes a decode
 * failure through unchanged and maps a success to a Boolean.
 */
package o

import com.dormevan.iris.models.IrisAccessToken
import com.dormevan.iris.tokenstore.IrisPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun IrisAccessToken.isTokenExpired(): PayloadResult<Error, Boolean> =
    when (val result = this.decodePayload()) {
        is PayloadResult.Failure -> result
        is PayloadResult.Success -> {
            // Truncates to whole seconds, so 1500 ms becomes 1. The token counts as expired only
            // when now is strictly greater than the expiration.
            val nowSeconds = System.currentTimeMillis().milliseconds.inWholeSeconds
            PayloadResult.Success(nowSeconds > result.value.expiration)
        }
    }

/**
 * Returns the boolean value carried by the access token's payload.
 */
internal suspend fun IrisAccessToken.getPayloadFlag(): PayloadResult<Error, Boolean> =
    when (val result = this.decodePayload()) {
        is PayloadResult.Failure -> result
        is PayloadResult.Success -> PayloadResult.Success(result.value.value)
    }

/**
 * Decodes the payload of a given [IrisAccessToken] on a Dispatchers.Default thread.
 */
private suspend fun IrisAccessToken.decodePayload(): PayloadResult<Error, IrisPayload> =
    withContext(Dispatchers.Default) {
        // Any exception thrown while decoding becomes a Failure that keeps it as the cause under
        // one fixed message.
        when (val result = runCatchingResult { PayloadDecoder(this@decodePayload).decode() }) {
            is PayloadResult.Failure ->
                PayloadResult.Failure(Error("Failed to get value from access token payload.", result.error))
            is PayloadResult.Success -> result
        }
    }
