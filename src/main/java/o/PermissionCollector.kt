package o

/**
 * Manages several Android permissions together.
 *
 * @property permissions The individual permissions to manage.
 * @property revokedPermissions Permissions that are not granted.
 */
class PermissionCollector(permissions: List<PermissionEntry>) : PermissionCallback {
    /**
     * Accessor for the individual permissions to manage
     */
    internal val permissions: List<PermissionEntry> = permissions

    /**
     * The same list, typed as PermissionItem for status checks.
     */
    internal val items: List<PermissionItem> = permissions

    /**
     * Permissions whose state is not granted
     */
    internal val revokedPermissions: ReadableState<List<PermissionItem>> =
        derivedValueOf {
            // Keeps input order. An empty permission list yields an empty list.
            items.filter {
                it.status != GrantState.Allowed
            }
        }

    /**
     * Whether every permission is granted or none is left revoked
     */
    private val allGranted: ReadableState<Boolean> =
        derivedValueOf {
            // With no permissions both checks are true, so the result is true.
            items.all { it.status == GrantState.Allowed } ||
                    revokedPermissions.value.isEmpty()
        }

    /**
     * Whether a rationale should be shown for any of the permissions
     */
    private val rationaleNeeded: ReadableState<Boolean> =
        derivedValueOf {
            // Granted permissions never ask for a rationale. With no permissions the result is
            // false.
            items.any {
                when (val status = it.status) {
                    GrantState.Allowed -> false
                    is GrantState.Refused -> status.showRationale
                }
            }
        }

    internal var launcher: ResultRequester.Launcher<Array<String>>? = null

    /**
     * Launches the request for all managed permissions; fails if no launcher is attached.
     */
    override fun launchRequest() {
        // Set only while CollectorEffect is active.
        val current = launcher ?: throw IllegalStateException("ActivityResultLauncher cannot be null")
        // Names are sent in the order of items.
        current.launch(items.map { it.name }.toTypedArray(),
            null)
    }
}
