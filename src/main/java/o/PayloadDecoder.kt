/*
 * Turns an access token into its payload object by splitting on dots, base64-decoding the second
 * part, reading it as UTF-8 and parsing that text as JSON.
 */
package o

import com.dormevan.iris.models.IrisAccessToken
import com.dormevan.iris.tokenstore.IrisPayload
import kotlin.reflect.typeOf

/**
 * Reads the JSON payload held in the second dot-separated part of an access token.
 */
internal class PayloadDecoder(private val token: IrisAccessToken) {
    suspend fun decode(): IrisPayload {
        val parts = token.value.split(".")
        // A token with no dot has no second part and fails here.
        val encodedPayload = parts.getOrNull(1)
            ?: error("Could not find payload")

        // If base64 decoding returns null, the remaining steps are skipped and the final error is
        // thrown.
        return ByteBlock.decodeBase64(encodedPayload)
            ?.let { bytes ->
                // The decoded text is cached on the bytes object.
                bytes.text ?: String(bytes.bytes(), Charsets.UTF_8).also { bytes.text = it }
            }
            ?.let { decodedPayload ->
                val engine = defaultJsonEngine()
                val parser: JsonParser<IrisPayload> = LazyJsonParser(
                    lazy { engine.adapterFor<IrisPayload>(typeOf<IrisPayload>()) }
                )
                // A parse failure rethrows the parser's own error instead of the base64 message.
                when (val result = parser.parse(decodedPayload)) {
                    is PayloadResult.Failure -> throw result.error
                    is PayloadResult.Success -> result.value
                }
            }
            ?: error("Could not decode base64 payload")
    }
}
