package core

import com.dormevan.networking.NetworkError

/** A failed network call as reported to Ramen's error log. */
class NetworkErrorReport private constructor(val error: NetworkError<*>) {
    companion object {
        @JvmStatic
        fun from(error: NetworkError<*>): NetworkErrorReport = NetworkErrorReport(error)
    }
}
