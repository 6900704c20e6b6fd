/*
 * Declares a suspending service contract for requesting access tokens, fetching challenges and
 * registering devices. Each call returns an Outcomes.Outcome that holds either an IrisError or the
 * result. The companion object is a ServiceKey for this interface. Failures come in two shapes,
 * both compared by value: NetworkError wraps a Throwable, and ServiceError carries a status code
 * and an optional message.
 */
package o

import com.dormevan.iris.metadata.models.DeviceIntegritySignals
import com.dormevan.iris.metadata.models.DeviceMetadata
import com.dormevan.iris.models.IrisAccessToken
import com.dormevan.iris.models.IrisChallenge
import com.dormevan.iris.service.models.RegisterSpoonerDeviceResponse

interface IrisService {

    /**
     * The twelve string parameters have no descriptive names and are matched only by position, so
     * callers must keep the declared order; the device metadata, integrity signals and request
     * context follow them.
     */
    suspend fun requestAccessToken(
        value1: String,
        value2: String,
        value3: String,
        value4: String,
        value5: String,
        value6: String,
        value7: String,
        value8: String,
        value9: String,
        value10: String,
        value11: String,
        value12: String,
        deviceMetadata: DeviceMetadata,
        deviceIntegritySignals: DeviceIntegritySignals,
        context: RequestContext,
    ): Outcomes.Outcome<IrisError, IrisAccessToken>

    suspend fun getChallenge(): Outcomes.Outcome<IrisError, IrisChallenge>

    suspend fun registerDevice(
        value1: String,
        value2: String,
        value3: String,
    ): Outcomes.Outcome<IrisError, RegisterSpoonerDeviceResponse>

    fun getIdentifier(): String

    /**
     * Because the companion is itself the ServiceKey, the bare name IrisService can be passed
     * wherever a key for this service is expected.
     */
    companion object : ServiceKey<IrisService>()

    interface IrisError {

        /**
         * Equality and the hash both come from the wrapped Throwable, so two NetworkErrors match
         * only when their exceptions are equal.
         */
        class NetworkError(e: Throwable) : IrisError {
            @JvmField
            val exception: Throwable = e

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is NetworkError) {
                    return false
                }
                if (exception != other.exception) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return exception.hashCode()
            }

            override fun toString(): String {
                val e = exception
                return "NetworkError(exception=$e)"
            }
        }

        class ServiceError(i: Int, value1: String?) : IrisError {
            @JvmField
            val statusCode: Int = i

            @JvmField
            val message: String? = value1

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is ServiceError) {
                    return false
                }
                if (statusCode != other.statusCode) {
                    return false
                }
                if (message != other.message) {
                    return false
                }
                return true
            }

            /**
             * Combines the fields the way a data class would: statusCode 404 with a null message
             * gives 404 * 31 + 0 = 12524.
             */
            override fun hashCode(): Int {
                val hashCode = statusCode.hashCode()
                val value1 = message
                return hashCode * 31 + (value1?.hashCode() ?: 0)
            }

            override fun toString(): String {
                val i = statusCode
                val value1 = message
                return "ServiceError(statusCode=$i, message=$value1)"
            }
        }
    }
}
