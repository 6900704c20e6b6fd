/*
 * Models a permission as granted, or as denied with a flag for showing a rationale.
 */
package o

sealed interface PermissionState {

    object Granted: PermissionState

    data class Denied(
        val shouldShowRationale: Boolean
    ): PermissionState

}
