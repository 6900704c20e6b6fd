package o

import java.io.IOException

import okhttp3.Request
import okhttp3.Response

/**
 * route may be null, so implementations must handle that case.
 */
interface FollowUpRequestFactory {

    /**
     * Returns the request to send after [response], or null when there is none.
     */
    @Throws(IOException::class)
    fun followUpRequest(
        route: ConnectionRoute?,
        response: Response
    ): Request?

    companion object {

        // Returns null for every response, so no follow-up request is ever made.
        @JvmField
        val NONE: FollowUpRequestFactory = NoFollowUpRequestFactory()

        @JvmField
        val DEFAULT: FollowUpRequestFactory = DefaultFollowUpRequestFactory()

        private class NoFollowUpRequestFactory : FollowUpRequestFactory {
            override fun followUpRequest(
                route: ConnectionRoute?,
                response: Response
            ): Request? {
                return null // never sends a follow-up request
            }
        }

    }

}
