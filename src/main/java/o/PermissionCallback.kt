package o

/**
 * Requests a set of permissions.
 */
interface PermissionCallback {

    /**
     * Launches the permission request.
     */
    fun launchRequest()
}
