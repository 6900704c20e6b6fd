/*
 * Pairs a permission request with a runtime condition. isGranted checks, using the request's
 * context and the current process and user ids, whether the app holds at least one requested
 * permission. isAllowed consults the condition only on SDK 23 or later when the gate is not
 * exempt. Both methods read only the final fields set by the constructor.
 */
package o;

import android.os.Process;

public final class PermissionGate implements PermissionCheck {
    private final PermissionRequest request;
    private final PermissionCondition condition;
    private final boolean exempt;
    private final int sdkInt;

    PermissionGate(PermissionCondition condition, PermissionRequest request, int sdkInt, boolean exempt) {
        this.condition = condition;
        this.request = request;
        this.sdkInt = sdkInt;
        this.exempt = exempt;
    }

    @Override // o.PermissionCheck
    public final boolean isGranted() {
        boolean z;
        PermissionRequest permissionRequest = this.request;
        String[] strArr = permissionRequest.permissions;
        int length = strArr.length;
        int i = 0;
        while (true) {
            boolean z2 = false;
            if (i >= length) {
                // No permissions requested counts as granted.
                z = permissionRequest.permissions.length == 0;
                break;
            }
            String str = strArr[i];
            if (str == null) {
                throw new IllegalArgumentException("permission is null");
            }
            // A result of 0 (PERMISSION_GRANTED) ends the loop at once, so for ["A", "B"] with
            // only B held, A fails, B succeeds, and the method returns true.
            if (permissionRequest.context.checkPermission(str, Process.myPid(), Process.myUid()) == 0) {
                z2 = true;
            }
            if (z2) {
                z = true;
                break;
            }
            i++;
        }
        if (z) {
            return true;
        }
        return false;
    }

    @Override // o.PermissionCheck
    public final boolean isAllowed() {
        boolean z;
        // Below SDK 23, or when exempt, the condition is skipped and the call returns true without
        // evaluating it.
        if (this.exempt || this.sdkInt < 23) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            return this.condition.isMet();
        }
        return true;
    }
}
