/*
 * Failure cases of an install referrer read; SetupError carries the response code.
 */
package o

sealed class InstallReferrerError {
    object MissingDetails: InstallReferrerError()
    object Disconnected: InstallReferrerError()
    data class SetupError(val responseCode: Int): InstallReferrerError()
}
