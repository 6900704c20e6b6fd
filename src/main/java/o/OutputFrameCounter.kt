/*
 * Declares a component contract for suspendable frame counting under an output mode, with a
 * verifier stream, a nonce setter and JSON loading.
 */
package o

import org.json.JSONException
import org.json.JSONObject

interface OutputFrameCounter : Component {

    suspend fun countFrames(outputMode: Operation, block: JSONObject?): OperationResult

    fun getVerifier(): ValueStream<VerifierState>?

    fun setNonce(nonce: String)

    @Throws(JSONException::class)
    fun readJson(jsonObject: JSONObject?)

    companion object : InterfaceFactory<OutputFrameCounter>()
}
