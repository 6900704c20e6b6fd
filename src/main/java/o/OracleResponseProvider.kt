/*
 * Resolves the type adapter for OracleResponse from the stored AdapterFactory and hands it out
 * through a zero-argument invoke.
 */
package o

import com.dormevan.oracle.models.OracleResponse

class OracleResponseProvider(datetime: AdapterFactory) : ArityLambda(0), Producer<Any?> {
    private val datetime: AdapterFactory = datetime
    fun response(): TypeAdapter<OracleResponse> = AdapterLookup.adapter(datetime, TypeTokens.of(OracleResponse::class.java))
    /**
     * The adapter is returned typed as Any to fit the Producer and lambda contract.
     */
    override operator fun invoke(): Any {
        return this.response()
    }
}
