package o

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

/**
 * A single Android permission and its observed grant state.
 *
 * @property name Name of the permission.
 * @property state The observed grant state of the permission.
 */
class PermissionEntry(
    override val name: String,
    private val appContext: Context,
    private val activity: Activity,
) : PermissionItem {

    /**
     * Read once at construction. Later changes appear only when computeStatus is assigned back to
     * state.value.
     */
    val state: WritableState<GrantState> = mutableValueOf(computeStatus())

    override val status: GrantState
        get() = state.value

    /**
     * Reads the current grant state of the permission.
     */
    fun computeStatus(): GrantState {
        // Any result other than PERMISSION_GRANTED counts as Refused, with the rationale flag read
        // from the activity.
        return if (PermissionChecks.checkSelfPermission(appContext, name) == PackageManager.PERMISSION_GRANTED) {
            GrantState.Allowed
        } else {
            GrantState.Refused(shouldShowRationale(activity, name))
        }
    }
}
