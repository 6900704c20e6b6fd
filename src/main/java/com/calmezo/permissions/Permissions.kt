/*
 * Checks runtime permission grants for a list of Permission entries, either for all mandatory
 * entries or for the storage entry; both paths use the same per-id check against the Context.
 */
package com.calmezo.permissions

import android.content.Context
import android.content.pm.PackageManager
import com.calmezo.R
import o.abandonAudioFocusDefault

class Permissions(val context: Context, private val permissions: ArrayList<Permission>) {

    /**
     * Returns false at the first denied id; an empty list or one with no mandatory entries yields
     * true.
     */
    fun isEachMandatoryPermissionGranted(): Boolean {
        for (permission in permissions) {
            if (!permission.isMandatory) continue
            for (id in permission.id) {
                if (!isPermissionGranted(id)) return false
            }
        }
        return true
    }

    private fun isPermissionGranted(permission: String): Boolean {
        return abandonAudioFocusDefault.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun isStoragePermissionsGranted(): Boolean {
        // The storage permission is the one whose title matches this string resource
        val storagePermission = permissions.firstOrNull { it.title == context.getString(R.string.permission_storage) }
        // Only the entry's first id is checked, and a missing storage entry counts as not granted.
        return if (storagePermission != null) isPermissionGranted(storagePermission.id[0]) else false
    }
}
